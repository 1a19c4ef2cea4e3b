/*
 * Two-state flag saying whether support typing is on or off.
 */
package uniffi.gemstone

enum class SupportTypingStatus {
    ON,
    OFF;

    companion object
}

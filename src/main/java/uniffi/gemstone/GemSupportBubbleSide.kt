/*
 * Enum with two values, outgoing or incoming, for support chat bubble sides.
 */
package uniffi.gemstone

enum class GemSupportBubbleSide {
    
    OUTGOING,
    INCOMING;
    companion object
}

/*
 * Two stake provider types: STAKE or EARN.
 */
package uniffi.gemstone

enum class StakeProviderType {
    STAKE,
    EARN;

    companion object
}

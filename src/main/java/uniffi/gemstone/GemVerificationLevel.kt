/*
 * Three levels, VERIFIED, UNVERIFIED and SUSPICIOUS, whose ordinals follow declaration order.
 */
package uniffi.gemstone

enum class GemVerificationLevel {
    VERIFIED, 
    UNVERIFIED, 
    SUSPICIOUS;

    companion object
}

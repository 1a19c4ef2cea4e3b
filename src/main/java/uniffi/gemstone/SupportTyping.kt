/*
 * Pairs a typing on/off status with the support agent it concerns.
 */
package uniffi.gemstone

data class SupportTyping(
    val status: SupportTypingStatus,
    val agent: SupportAgent
) {
    companion object
}

/*
 * Three fixed payment verification results, carrying no extra data.
 */
package uniffi.gemstone

enum class GemPaymentVerificationOutcome {
    COMPLETE,
    ERROR,
    IGNORED;
    companion object
}

/*
 * Enumerates four verification outcomes, each with an ordinal in declared order.
 */
package uniffi.gemstone

enum class WalletConnectionVerificationStatus {
    VERIFIED,
    UNKNOWN,
    INVALID,
    MALICIOUS;

    companion object
}

package uniffi.gemstone

/**
 * A three-level verification status: verified, unverified or suspicious.
 */
enum class VerificationStatus {
    
    VERIFIED,
    UNVERIFIED,
    SUSPICIOUS;
    companion object
}

package unnamed

/**
 * Trust level of an address or collection. Stored by name.
 */
enum class VerificationStatus {
    Verified,
    Unverified,
    Suspicious,
}

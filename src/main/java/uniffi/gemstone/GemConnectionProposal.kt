package uniffi.gemstone

/**
 * Groups two list rows, a verification level and a GemConnectionPermission list, which may be
 * empty or repeat values.
 */
data class GemConnectionProposal (
    val walletRow: GemListRow, 
    val connectionRow: GemListRow, 
    val verification: GemVerificationLevel, 
    val permissions: kotlin.collections.List<GemConnectionPermission>
) {
    companion object {}
}

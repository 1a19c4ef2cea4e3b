/*
 * Groups a localized multicoin label with chain rows and a list phase.
 */
package uniffi.gemstone

data class GemImportWalletTypes(
    val multicoin: GemLocalizedText,
    val chains: List<GemChainRow>,
    val phase: GemListPhase,
) {
    companion object
}

/*
 * Immutable snapshot of a slippage editor: typed input text beside a placeholder, an auto flag, a
 * nullable footer and confirm permission.
 */
package uniffi.gemstone

data class GemSlippageViewState(
    val isAuto: kotlin.Boolean,
    val `input`: kotlin.String,
    val `placeholder`: kotlin.String,
    val `footer`: GemSlippageFooter?,
    val `allowsConfirm`: kotlin.Boolean,
    val `selection`: GemSlippageSelection,
    val `suggestions`: List<GemSlippageSuggestion>,
) {
    companion object
}

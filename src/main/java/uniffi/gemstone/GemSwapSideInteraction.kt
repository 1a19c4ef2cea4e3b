/*
 * Bundles three flags: editable amount, selectable asset and enabled balance action.
 */
package uniffi.gemstone

data class GemSwapSideInteraction(
    val isAmountEditable: kotlin.Boolean,
    val isAssetSelectable: kotlin.Boolean,
    val isBalanceActionEnabled: kotlin.Boolean
) {
    companion object
}

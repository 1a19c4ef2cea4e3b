/*
 * Bundles the display data for one delegation's details; rewards, rewardsFiat and claim are
 * nullable and are null when absent.
 */
package uniffi.gemstone

data class GemDelegationDetails (
    val title: GemLocalizedText, 
    val icon: GemAssetIcon, 
    val valueHeader: GemValueHeader, 
    val header: GemDelegationListRow, 
    val actions: List<GemDelegationActionItem>, 
    val rewards: GemFormattedNumber?, 
    val rewardsFiat: GemFormattedNumber?, 
    val rows: List<GemListRow>, 
    val claim: GemTransferData?
) {
    /**
     * Empty companion that extensions can attach to.
     */
    companion object
}

/*
 * What an asset supports: enablement, buying, selling, swapping, staking and earning, with
 * optional APRs, and whether an image and a price exist.
 */
package uniffi.gemstone

data class AssetProperties (
    val `isEnabled`: kotlin.Boolean, 
    val `isBuyable`: kotlin.Boolean, 
    val `isSellable`: kotlin.Boolean, 
    val `isSwapable`: kotlin.Boolean, 
    val `isStakeable`: kotlin.Boolean, 
    val `stakingApr`: kotlin.Double?, 
    val `isEarnable`: kotlin.Boolean, 
    val `earnApr`: kotlin.Double?, 
    val `hasImage`: kotlin.Boolean, 
    val `hasPrice`: kotlin.Boolean
) {
    companion object
}

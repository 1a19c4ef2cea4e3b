/*
 * Collects a network fee screen's data; fee, rates, fee asset and custom session may each be null.
 */
package uniffi.gemstone

data class GemNetworkFeeScreen (
    val `fee`: GemFeeAmount?, 
    val `additionalFees`: List<GemFeeOptionItem>, 
    val `rates`: GemFeeRateRows?, 
    val `feeAsset`: GemFeeAsset?, 
    val `feeAssets`: List<GemFeeAsset>, 
    val `custom`: GemCustomFeeSession?
) {
    companion object
}

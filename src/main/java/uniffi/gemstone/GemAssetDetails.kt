/*
 * Carries the assembled asset details: a header, titled row sections, options, a share URL and a
 * swap pair, with banner, verification status and network destination left null when absent.
 */
package uniffi.gemstone

data class GemAssetDetails (
    val state: GemAssetDetailsState,
    val header: GemValueHeader,
    val banner: GemBannerRow?,
    val sections: List<GemAssetDetailSection>,
    val title: String,
    val options: List<GemAssetOption>,
    val verificationStatus: VerificationStatus?,
    val networkDestination: GemAssetNetworkDestination?,
    val shareUrl: String,
    val swapPair: GemSwapPairSuggestion
) {
    companion object
}

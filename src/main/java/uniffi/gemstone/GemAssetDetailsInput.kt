/*
 * Input for building asset details; only fee balance metadata may be null.
 */
package uniffi.gemstone

data class GemAssetDetailsInput (
    val wallet: Wallet,
    val assetData: AssetData,
    val currency: Currency,
    val banners: List<Banner>,
    val feeBalanceMetadata: BalanceMetadata?
) {
    companion object
}

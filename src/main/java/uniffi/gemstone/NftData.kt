/*
 * A collection together with the list of its NFT assets.
 */
package uniffi.gemstone

data class NftData (
    val `collection`: NftCollection, 
    val `assets`: List<NftAsset>
) {
    companion object
}

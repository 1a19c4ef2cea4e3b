/*
 * Pairs a single NFT asset with its collection.
 */
package uniffi.gemstone

data class NftAssetData (
    val `collection`: NftCollection, 
    val `asset`: NftAsset
) {
    companion object
}

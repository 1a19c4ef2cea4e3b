/*
 * One NFT: ids, token type, name, chain, media resource, images and attributes; the contract
 * address and the description may be null.
 */
package uniffi.gemstone

data class NftAsset (
    val `id`: kotlin.String, 
    val `collectionId`: kotlin.String, 
    val `contractAddress`: kotlin.String?, 
    val `tokenId`: kotlin.String, 
    val `tokenType`: NftType, 
    val `name`: kotlin.String, 
    val `description`: kotlin.String?, 
    val `chain`: kotlin.String, 
    val `resource`: NftResource, 
    val `images`: NftImages, 
    val `attributes`: List<NftAttribute>
) {
    companion object
}

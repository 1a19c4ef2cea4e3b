/*
 * NFT collection with id, name, chain, contract address, images, verification status and links;
 * symbol and description may be null.
 */
package uniffi.gemstone

data class NftCollection (
    val `id`: kotlin.String, 
    val `name`: kotlin.String, 
    val `symbol`: kotlin.String?, 
    val `description`: kotlin.String?, 
    val `chain`: kotlin.String, 
    val `contractAddress`: kotlin.String, 
    val `images`: NftImages, 
    val `status`: VerificationStatus, 
    val `links`: List<AssetLink>
) {
    companion object
}

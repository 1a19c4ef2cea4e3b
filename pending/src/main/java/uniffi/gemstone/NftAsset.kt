package uniffi.gemstone

data class NftAsset (
    val `id`: String, 
    val `collectionId`: String, 
    val `contractAddress`: kotlin.String?, 
    val `tokenId`: String, 
    val `tokenType`: NftType, 
    val `name`: String, 
    val `description`: kotlin.String?, 
    val `chain`: String, 
    val `resource`: NftResource, 
    val `images`: NftImages, 
    val `attributes`: List<NftAttribute>
) {
    companion object
}

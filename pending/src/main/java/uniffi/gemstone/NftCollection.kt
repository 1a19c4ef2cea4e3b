package uniffi.gemstone

data class NftCollection (
    val `id`: String, 
    val `name`: String, 
    val `symbol`: kotlin.String?, 
    val `description`: kotlin.String?, 
    val `chain`: String, 
    val `contractAddress`: String, 
    val `images`: NftImages, 
    val `status`: VerificationStatus, 
    val `links`: List<AssetLink>
) {
    companion object
}

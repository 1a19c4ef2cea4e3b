package uniffi.gemstone

data class GemNftRow (
    val `id`: String, 
    val `title`: String, 
    val `imageUrl`: String, 
    val `countText`: kotlin.String?, 
    val `isVerified`: kotlin.Boolean
) {
    companion object
}

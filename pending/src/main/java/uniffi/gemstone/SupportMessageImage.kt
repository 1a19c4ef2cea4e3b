package uniffi.gemstone

data class SupportMessageImage (
    val `id`: String, 
    val `url`: String, 
    val `thumbnailUrl`: kotlin.String?, 
    val `fileName`: kotlin.String?, 
    val `fileSize`: kotlin.ULong?, 
    val `width`: kotlin.Int?, 
    val `height`: kotlin.Int?
) {
    companion object
}

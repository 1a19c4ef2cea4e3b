package uniffi.gemstone

/**
 * Describes an attached image: a required id and url, plus an optional thumbnail, file name,
 * unsigned size and dimensions.
 */
data class SupportMessageImage (
    val `id`: kotlin.String, 
    val `url`: kotlin.String, 
    val `thumbnailUrl`: kotlin.String?, 
    val `fileName`: kotlin.String?, 
    val `fileSize`: kotlin.ULong?, 
    val `width`: kotlin.Int?, 
    val `height`: kotlin.Int?
) {
    companion object
}

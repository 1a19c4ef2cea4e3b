package uniffi.gemstone

/**
 * Holds four strings: title and initial are never null, while host and iconUrl may be null.
 */
data class GemConnectionRow (
    val title: kotlin.String, 
    val host: kotlin.String?, 
    val initial: kotlin.String, 
    val iconUrl: kotlin.String?
) {
    companion object {}

}

package uniffi.gemstone

/**
 * Groups GemConnection values under one title string; the connections list may be empty.
 */
data class GemConnectionSection (
    val title: kotlin.String, 
    val connections: kotlin.collections.List<GemConnection>
) {
    companion object {}
}

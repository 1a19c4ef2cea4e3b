/*
 * Combines section display flags with the list of per-day recent asset groups.
 */
package uniffi.gemstone

data class GemRecentsViewState (
    val `sections`: GemRecentsSections, 
    val `days`: List<GemRecentsDay>
) {
    companion object
}

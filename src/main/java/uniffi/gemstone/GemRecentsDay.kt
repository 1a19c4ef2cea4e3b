/*
 * Groups a list of recent assets under one day and its label.
 */
package uniffi.gemstone

data class GemRecentsDay (
    val `day`: GemDay, 
    val `label`: GemDayLabel, 
    val `recents`: List<RecentAsset>
) {
    companion object
}

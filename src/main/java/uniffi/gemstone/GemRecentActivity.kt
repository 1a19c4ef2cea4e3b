/*
 * Holds an activity type, an asset id and a nullable second asset id.
 */
package uniffi.gemstone

public data class GemRecentActivity (
    val `activityType`: RecentActivityType, 
    val `assetId`: kotlin.String, 
    val `toAssetId`: kotlin.String?
) {
    
    
    companion object
}

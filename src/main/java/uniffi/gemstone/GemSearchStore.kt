/*
 * Caller-implemented store passed to GemSearchService; its suspend setters save asset ids, asset
 * lists or perpetual ids under a string key.
 */
package uniffi.gemstone

interface GemSearchStore {
    suspend fun setAssets(`key`: kotlin.String, `assetIds`: List<kotlin.String>)
    suspend fun setLists(`key`: kotlin.String, `lists`: List<AssetList>)
    suspend fun setPerpetuals(`key`: kotlin.String, `perpetualIds`: List<kotlin.String>)
    companion object
}

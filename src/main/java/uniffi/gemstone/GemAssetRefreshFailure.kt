/*
 * One failed refresh step paired with its message.
 */
package uniffi.gemstone

data class GemAssetRefreshFailure (
    val `step`: GemAssetRefreshStep, 
    val `message`: kotlin.String
) {
    companion object
}

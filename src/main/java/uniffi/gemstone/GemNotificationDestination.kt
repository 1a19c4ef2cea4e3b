/*
 * Sealed notification target that is either a web URL string or an in-app UrlAction, with exactly
 * one field in each variant.
 */
package uniffi.gemstone

sealed class GemNotificationDestination {
    
    data class Web(
        val `url`: kotlin.String
        )
    : GemNotificationDestination() {
        companion object
    }
    
    data class InApp(
        val `action`: UrlAction
        )
    : GemNotificationDestination() {
        companion object
    }
    
    companion object
}

/*
 * Immutable value pairing a url string with an authorization string.
 */
package uniffi.gemstone

data class GemDeviceStreamRequest (
    val `url`: kotlin.String, 
    val `authorization`: kotlin.String
) {
    
    companion object
}

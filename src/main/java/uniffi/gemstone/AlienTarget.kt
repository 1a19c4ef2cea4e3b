/*
 * Describes one request: a URL, an HTTP method, and optional headers and body bytes.
 */
package uniffi.gemstone

data class AlienTarget (
    val `url`: kotlin.String, 
    val `method`: AlienHttpMethod, 
    val `headers`: Map<kotlin.String, kotlin.String>?, 
    val `body`: kotlin.ByteArray?
) {
    companion object
}

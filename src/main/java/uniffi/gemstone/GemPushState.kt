/*
 * Pairs an enabled flag with a GemPushResult outcome.
 */
package uniffi.gemstone

data class GemPushState (
    val `isEnabled`: kotlin.Boolean, 
    val `result`: GemPushResult
) {
    companion object
}

/*
 * Pairs a start step with a message string, as returned by start-service calls.
 */
package uniffi.gemstone

data class GemAppStartFailure(
    val `step`: GemAppStartStep, 
    val `message`: kotlin.String
) {
    
    companion object
}

/*
 * Says what to do with name input: nothing, reset, or resolve a name after a ULong debounce in
 * milliseconds.
 */
package uniffi.gemstone

sealed class GemNameInputStep {
    object Unchanged : GemNameInputStep()
    
    object Reset : GemNameInputStep()
    
    data class Resolve(
        val `name`: kotlin.String, 
        val `debounceMilliseconds`: kotlin.ULong) : GemNameInputStep() {
        companion object
    }
    
    companion object
}

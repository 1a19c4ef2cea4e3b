/*
 * Holds the phase, whether adding is allowed, and the button state, as lifted by
 * GemAddAssetSession.viewState.
 */
package uniffi.gemstone

data class GemAddAssetViewState(
    val phase: GemAddAssetPhase, 
    
    val canAdd: kotlin.Boolean, 
    
    val button: GemButtonState ) {
    companion object
}

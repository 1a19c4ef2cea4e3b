/*
 * Read-only snapshot returned by GemAddNodeSession.viewState, carrying the phase and the warning
 * and import flags.
 */
package uniffi.gemstone

data class GemAddNodeViewState(
    val `phase`: GemAddNodePhase, 
    val `showsWarning`: kotlin.Boolean, 
    val `canImport`: kotlin.Boolean
) {
    companion object
}

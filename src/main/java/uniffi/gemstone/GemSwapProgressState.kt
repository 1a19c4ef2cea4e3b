/*
 * Pairs a progress step with the marker shown for it.
 */
package uniffi.gemstone

data class GemSwapProgressState (
    val `step`: GemSwapProgressStep, 
    val `marker`: GemSwapProgressMarker
) {
    companion object
}

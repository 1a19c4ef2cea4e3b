/*
 * One progress row: localized title and subtitle, its state, and a flag for showing the estimate.
 */
package uniffi.gemstone

data class GemSwapProgressRow (
    val `title`: GemLocalizedText, 
    val `subtitle`: GemLocalizedText, 
    val `state`: GemSwapProgressState, 
    val `showsEstimate`: kotlin.Boolean
) {
    companion object
}

/*
 * Couples a perpetual action button with the tone it is shown with.
 */
package uniffi.gemstone

data class GemPerpetualButtonRow(
    val button: GemPerpetualButton,
    val tone: GemValueTone
) {
    companion object
}

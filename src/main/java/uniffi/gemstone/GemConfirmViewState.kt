/*
 * Bundles the button, fee row, title and section list for a confirm view, with details and payment
 * verification null when absent.
 */
package uniffi.gemstone

data class GemConfirmViewState (
    val `button`: GemConfirmButton, 
    val `feeRow`: GemConfirmFeeRow, 
    val `details`: GemConfirmDetails?, 
    val `title`: GemConfirmTitle, 
    val `verification`: PaymentVerification?, 
    val `sections`: List<GemConfirmSection>
) {
    companion object
}

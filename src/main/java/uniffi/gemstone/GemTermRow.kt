/*
 * Pairs one accept-terms item with a flag saying whether it is accepted.
 */
package uniffi.gemstone

data class GemTermRow(
    val item: GemAcceptTermsItem,
    val isAccepted: Boolean
) {
    companion object
}

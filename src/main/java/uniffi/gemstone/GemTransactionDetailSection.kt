/*
 * Groups an ordered list of detail rows into one section.
 */
package uniffi.gemstone

data class GemTransactionDetailSection (
    val `rows`: List<GemTransactionDetailRow>
) {
    companion object
}

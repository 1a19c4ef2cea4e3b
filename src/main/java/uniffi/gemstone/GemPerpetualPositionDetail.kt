/*
 * Pairs a detail-row kind with the list row that displays it.
 */
package uniffi.gemstone

data class GemPerpetualPositionDetail(
    val kind: GemPerpetualPositionDetailRow, 
    val row: GemListRow
) {
    companion object
}

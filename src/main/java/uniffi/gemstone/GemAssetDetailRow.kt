/*
 * Sealed row type for asset details: a balance row or a list row, each with an optional action.
 */
package uniffi.gemstone

sealed class GemAssetDetailRow {
    data class Balance(val row: GemAssetBalanceRow, val action: GemRowAction?): GemAssetDetailRow() {
        companion object
    }
    data class Row(val row: GemListRow, val action: GemRowAction?): GemAssetDetailRow() {
        companion object
    }

    companion object
}

/*
 * Models each kind of row a confirm screen can show: a data-less details marker, a payment asset
 * with its selectable asset ids, a recipient address row, or a plain list row.
 */
package uniffi.gemstone

sealed class GemConfirmRowContent {
    
    object Details : GemConfirmRowContent()
    
    data class PaymentAsset(
        val title: GemListRowTitle, 
        val symbol: kotlin.String, 
        val selectable: kotlin.Boolean, 
        val assetIds: List<kotlin.String>) : GemConfirmRowContent() {
        companion object
    }
    
    data class Recipient(
        val row: GemAddressRow) : GemConfirmRowContent() {
        companion object
    }
    
    data class Row(
        val row: GemListRow) : GemConfirmRowContent() {
        companion object
    }


    
    
    companion object
}

/*
 * Models a transaction-detail row as a sealed set of six cases, each carrying its own data, so a
 * `when` over them can be exhaustive.
 */
package uniffi.gemstone

/**
 * @suppress
 */
public sealed class GemTransactionDetailRow {
    public data class Header(val `header`: GemTransactionHeader) : GemTransactionDetailRow() {
        
        companion object
    }
    
    public data class SwapProgress(val `progress`: GemSwapProgress) : GemTransactionDetailRow() {
        
        companion object
    }
    
    public data class SwapAgain(val `title`: GemLocalizedText, val `swap`: GemSwapAgain) : GemTransactionDetailRow() {
        
        companion object
    }
    
    public data class Participant(val `row`: GemAddressRow) : GemTransactionDetailRow() {
        
        companion object
    }
    
    /**
     * Fee and Row both wrap a GemListRow, so only the subclass type tells them apart.
     */
    public data class Fee(val `row`: GemListRow) : GemTransactionDetailRow() {
        
        companion object
    }
    
    public data class Row(val `row`: GemListRow) : GemTransactionDetailRow() {
        
        companion object
    }
    
    
    
    companion object
    
}

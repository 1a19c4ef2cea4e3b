/*
 * Holds the extra settings for a transfer: the recipient, an optional gas limit, gas price,
 * payload and approval, and the required output type, output action and transaction type.
 */
package uniffi.gemstone

data class TransferDataExtra (
    val `to`: String, 
    val `gasLimit`: java.math.BigInteger?, 
    val `gasPrice`: GasPriceType?, 
    val `data`: kotlin.ByteArray?, 
    val `outputType`: TransferDataOutputType, 
    val `outputAction`: TransferDataOutputAction, 
    val `transactionType`: TransactionType, 
    val `approval`: ApprovalData?
) {
    
    /**
     * An empty companion object lets other code add extension members to the type itself.
     */
    companion object
}

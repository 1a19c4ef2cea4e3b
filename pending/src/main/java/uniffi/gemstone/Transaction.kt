package uniffi.gemstone

import java.math.BigInteger

data class Transaction (
    val `id`: String, 
    val `assetId`: String, 
    val `from`: String, 
    val `to`: String, 
    val `contract`: kotlin.String?, 
    val `transactionType`: TransactionType, 
    val `state`: TransactionState, 
    val `blockNumber`: kotlin.String?, 
    val `sequence`: kotlin.String?, 
    val `fee`: BigInteger, 
    val `feeAssetId`: String, 
    val `value`: BigInteger, 
    val `memo`: kotlin.String?, 
    val `direction`: TransactionDirection, 
    val `utxoInputs`: List<TransactionUtxoInput>?, 
    val `utxoOutputs`: List<TransactionUtxoInput>?, 
    val `metadata`: GemJsonValue?, 
    val `data`: kotlin.String?, 
    val `createdAt`: Long
) {
    companion object
}

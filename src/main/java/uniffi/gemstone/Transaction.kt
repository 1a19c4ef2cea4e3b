/*
 * Holds one chain transaction: its parties, type and state, fee and value as BigInteger with the
 * fee's own asset id, its direction, optional UTXO inputs and outputs, optional metadata and data,
 * and a Long creation time.
 */
package uniffi.gemstone

import java.math.BigInteger

/**
 * Both utxoInputs and utxoOutputs are lists of TransactionUtxoInput, and null is distinct from an
 * empty list.
 */
data class Transaction (
    val `id`: kotlin.String, 
    val `assetId`: kotlin.String, 
    val `from`: kotlin.String, 
    val `to`: kotlin.String, 
    val `contract`: kotlin.String?, 
    val `transactionType`: TransactionType, 
    val `state`: TransactionState, 
    val `blockNumber`: kotlin.String?, 
    val `sequence`: kotlin.String?, 
    val `fee`: BigInteger, 
    val `feeAssetId`: kotlin.String, 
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

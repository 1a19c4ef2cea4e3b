/*
 * Holds a required new transaction state plus nullable fee, value, block number, metadata, ETA
 * seconds and asset ids.
 */
package uniffi.gemstone

data class GemTransactionStateUpdate (
    val `state`: TransactionState
    , val `fee`: java.math.BigInteger?
    , val `value`: java.math.BigInteger?
    , val `blockNumber`: kotlin.String?
    , val `metadata`: kotlin.String?
    , val `confirmationEtaSeconds`: kotlin.UInt?
    , val `assetIds`: List<kotlin.String>?
) {
    
    companion object
}

/*
 * States of a fiat transaction, as held in FiatTransactionAssetData.status.
 */
package uniffi.gemstone

enum class FiatTransactionStatus {
    
    COMPLETE,
    PENDING,
    FAILED,
    UNKNOWN;
    companion object
}

package uniffi.gemstone

import java.math.BigInteger

/**
 * One UTXO entry: an address and its BigInteger value.
 */
data class TransactionUtxoInput (
    val `address`: kotlin.String, 
    val `value`: BigInteger
) {
    companion object
}

package uniffi.gemstone

import java.math.BigInteger

data class TransactionUtxoInput (
    val `address`: String, 
    val `value`: BigInteger
) {
    companion object
}

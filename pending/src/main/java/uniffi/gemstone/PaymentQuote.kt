package uniffi.gemstone

import java.math.BigInteger

data class PaymentQuote (
    val `id`: String, 
    val `assetId`: String, 
    val `value`: BigInteger
) {
    companion object
}

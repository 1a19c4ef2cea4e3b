/*
 * One quote: its id, an asset id and a BigInteger value.
 */
package uniffi.gemstone

import java.math.BigInteger

data class PaymentQuote (
    val `id`: kotlin.String, 
    val `assetId`: kotlin.String, 
    val `value`: BigInteger
) {
    companion object
}

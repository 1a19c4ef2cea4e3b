/*
 * Payment amount given either as an exact value string or as an atomic BigInteger value.
 */
package uniffi.gemstone

import java.math.BigInteger

sealed class PaymentAmount {
    data class ExactValue(
        val `value`: kotlin.String) : PaymentAmount() {
        companion object
    }
    
    data class AtomicValue(
        val `value`: BigInteger) : PaymentAmount() {
        companion object
    }
    
    companion object
}

/*
 * Models gas price as one of three variants with BigInteger fields: Regular has a price alone,
 * Eip1559 adds a priority fee, and Solana adds a unit price as well.
 */
package uniffi.gemstone

import java.math.BigInteger

sealed class GasPriceType {
    data class Regular(
        val `gasPrice`: BigInteger) : GasPriceType() {
        companion object
    }
    
    data class Eip1559(
        val `gasPrice`: BigInteger, 
        val `priorityFee`: BigInteger) : GasPriceType() {
        companion object
    }
    
    data class Solana(
        val `gasPrice`: BigInteger, 
        val `priorityFee`: BigInteger, 
        val `unitPrice`: BigInteger) : GasPriceType() {
        companion object
    }
    
    companion object
}

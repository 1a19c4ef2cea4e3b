/*
 * Carries one asset's balance change from a simulation: a raw BigInteger amount with its decimals,
 * plus an optional name and symbol.
 */
package uniffi.gemstone

import java.math.BigInteger

data class SimulationBalanceChange (
    val `assetId`: kotlin.String, 
    val `value`: BigInteger, 
    val `decimals`: kotlin.UInt, 
    val `name`: kotlin.String?, 
    val `symbol`: kotlin.String?
) {
    companion object
}

package uniffi.gemstone

import java.math.BigInteger

/**
 * Pairs an asset id with an optional amount and a flag for unlimited.
 */
data class SimulationHeader (
    val `assetId`: kotlin.String, 
    val `value`: BigInteger?, 
    val `isUnlimited`: kotlin.Boolean
) {
    companion object
}

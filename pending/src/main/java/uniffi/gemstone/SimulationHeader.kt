package uniffi.gemstone

import java.math.BigInteger

data class SimulationHeader (
    val `assetId`: String, 
    val `value`: BigInteger?, 
    val `isUnlimited`: kotlin.Boolean
) {
    companion object
}

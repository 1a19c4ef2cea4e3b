/*
 * An asset id and an optional BigInteger amount, used by the TokenApproval and PermitApproval
 * warning types.
 */
package uniffi.gemstone

import java.math.BigInteger

data class SimulationWarningApproval (
    val assetId: String, 
    val value: BigInteger?
) {
    companion object
}

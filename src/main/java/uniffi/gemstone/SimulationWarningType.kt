/*
 * Closed set of warning kinds whose data-class cases carry their payload in v1, so a when over
 * this type can be exhaustive without an else branch.
 */
package uniffi.gemstone

import java.math.BigInteger

sealed class SimulationWarningType {
    data class NftCollectionApproval(
        val v1: String,
    ) : SimulationWarningType() {
        companion object
    }
    
    data class PermitApproval(
        val v1: SimulationWarningApproval,
    ) : SimulationWarningType() {
        companion object
    }
    
    data class PermitBatchApproval(
        val v1: BigInteger?,
    ) : SimulationWarningType() {
        companion object
    }
    
    /**
     * Cases without a payload are singletons, so match them by identity or type check.
     */
    object ExternallyOwnedSpender : SimulationWarningType()
    
    object SuspiciousSpender : SimulationWarningType()
    
    data class TokenApproval(
        val v1: SimulationWarningApproval,
    ) : SimulationWarningType() {
        companion object
    }
    
    object ValidationError : SimulationWarningType()
    
    companion object
}

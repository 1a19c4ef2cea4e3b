package uniffi.gemstone

import java.math.BigInteger

data class DelegationBase (
    val `assetId`: String, 
    val `state`: DelegationState, 
    val `balance`: BigInteger, 
    val `shares`: BigInteger, 
    val `rewards`: BigInteger, 
    val `completionDate`: Long?, 
    val `delegationId`: String, 
    val `validatorId`: String
) {
    companion object
}

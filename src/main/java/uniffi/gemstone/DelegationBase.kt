/*
 * Raw delegation record: asset id, state, BigInteger balance, shares and rewards, an optional
 * completion date, and the delegation and validator ids.
 */
package uniffi.gemstone

import java.math.BigInteger

data class DelegationBase (
    val `assetId`: kotlin.String, 
    val `state`: DelegationState, 
    val `balance`: BigInteger, 
    val `shares`: BigInteger, 
    val `rewards`: BigInteger, 
    val `completionDate`: Long?, 
    val `delegationId`: kotlin.String, 
    val `validatorId`: kotlin.String
) {
    companion object
}

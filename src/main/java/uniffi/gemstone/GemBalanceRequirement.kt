/*
 * Groups three BigInteger figures for a balance check: required, available and shortfall.
 */
package uniffi.gemstone

import java.math.BigInteger

data class GemBalanceRequirement (
    val `required`: BigInteger, 
    val `available`: BigInteger, 
    val `shortfall`: BigInteger
) {
    companion object
}

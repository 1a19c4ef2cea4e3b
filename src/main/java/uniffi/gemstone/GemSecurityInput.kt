/*
 * Value type holding an authentication toggle, an optional authentication name and a lock-period
 * string.
 */
package uniffi.gemstone

data class GemSecurityInput (
    val `authenticationEnabled`: kotlin.Boolean, 
    val `authenticationName`: kotlin.String?, 
    val `lockPeriod`: kotlin.String
) {
    companion object
}

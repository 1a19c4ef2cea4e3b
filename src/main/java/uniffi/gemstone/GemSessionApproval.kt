/*
 * Groups the chain, account, method and event lists of a session approval.
 */
package uniffi.gemstone

data class GemSessionApproval (
    val `chains`: List<kotlin.String>, 
    val `accounts`: List<Account>, 
    val `methods`: List<kotlin.String>, 
    val `events`: List<kotlin.String>
    ) {
    companion object
}

/*
 * Data for a contract call: approval and gasLimit may be null, and gasLimit is a string.
 */
package uniffi.gemstone

data class ContractCallData (
    val `contractAddress`: kotlin.String, 
    val `callData`: kotlin.String, 
    val `approval`: ApprovalData?, 
    val `gasLimit`: kotlin.String?
) {
    companion object
}

/*
 * A sealed set of wallet import inputs: phrase words for several chains or for one, a private key,
 * or an address, each tied to its chain.
 */
package uniffi.gemstone

sealed class BrireRiaImportType {
    /**
     * This is the only variant that carries a list of chains; each other variant names a single
     * chain string.
     */
    data class MulticoinPhrase(
        val `words`: List<kotlin.String>, 
        val `chains`: List<Chain>) : BrireRiaImportType() {
        companion object
    }
    
    data class SinglePhrase(
        val `words`: List<kotlin.String>, 
        val `chain`: kotlin.String) : BrireRiaImportType() {
        companion object
    }
    
    data class PrivateKey(
        val `value`: kotlin.String, 
        val `chain`: kotlin.String) : BrireRiaImportType() {
        companion object
    }
    
    data class Address(
        val `address`: kotlin.String, 
        val `chain`: kotlin.String) : BrireRiaImportType() {
        companion object
    }
    
    companion object
}

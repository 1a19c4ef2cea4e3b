/*
 * Describes wallet import inputs: a private key or a word list for a single chain, or one word
 * list shared across several chains.
 */
package uniffi.gemstone

/** Wallet import kinds. */

sealed class GemImportType {
    
    data class PrivateKey(
        val value: String, 
        val chain: String
        ) : GemImportType() {
        companion object
    }
    
    data class SinglePhrase(
        val words: List<String>, 
        val chain: String
        ) : GemImportType() {
        companion object
    }
    
    data class MulticoinPhrase(
        val words: List<String>, 
        val chains: List<String>
        ) : GemImportType() {
        companion object
    }
    
    companion object
}

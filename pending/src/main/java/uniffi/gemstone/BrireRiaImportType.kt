package uniffi.gemstone

sealed class BrireRiaImportType {
    data class MulticoinPhrase(
        val `words`: List<kotlin.String>, 
        val `chains`: List<Chain>) : BrireRiaImportType() {
        companion object
    }
    
    data class SinglePhrase(
        val `words`: List<kotlin.String>, 
        val `chain`: String) : BrireRiaImportType() {
        companion object
    }
    
    data class PrivateKey(
        val `value`: String, 
        val `chain`: String) : BrireRiaImportType() {
        companion object
    }
    
    data class Address(
        val `address`: String, 
        val `chain`: String) : BrireRiaImportType() {
        companion object
    }
    
    companion object
}

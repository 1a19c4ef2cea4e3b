/*
 * A closed set of copy kinds. Only Address carries data, a chain string; Plain, SecretPhrase and
 * PrivateKey are singletons.
 */
package uniffi.gemstone

sealed class GemCopyKind {
    data class Address(
        val `chain`: kotlin.String) : GemCopyKind() {
        companion object
    }
    
    object Plain : GemCopyKind()
    
    object SecretPhrase : GemCopyKind()
    
    object PrivateKey : GemCopyKind()
    
    companion object
}

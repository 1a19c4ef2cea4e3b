/*
 * Tags a provider as either Swap or Fiat, each wrapping its own provider name type.
 */
package uniffi.gemstone

sealed class GemProviderKind {
    data class Swap(
        val `provider`: SwapProvider) : GemProviderKind() {
        companion object
    }
    
    data class Fiat(
        val `provider`: FiatProviderName) : GemProviderKind() {
        companion object
    }
    
    companion object
}

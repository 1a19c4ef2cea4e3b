package uniffi.gemstone

sealed class BrireRiaPlaceholder {
    object Multicoin : BrireRiaPlaceholder()
    
    data class Chain(
        val `chain`: String) : BrireRiaPlaceholder() {
        companion object
    }
    
    companion object
}

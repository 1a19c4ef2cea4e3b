package uniffi.gemstone

sealed class BrireRiaSubtitle {
    object Multicoin : BrireRiaSubtitle()
    
    data class Address(
        val `value`: String) : BrireRiaSubtitle() {
        companion object
    }
    
    companion object
}

/*
 * Row subtitle: either the shared Multicoin object or an address string.
 */
package uniffi.gemstone

sealed class BrireRiaSubtitle {
    object Multicoin : BrireRiaSubtitle()
    
    data class Address(
        val `value`: kotlin.String) : BrireRiaSubtitle() {
        companion object
    }
    
    companion object
}

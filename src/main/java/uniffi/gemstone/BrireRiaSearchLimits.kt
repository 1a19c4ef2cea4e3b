/*
 * Two unsigned caps: one for fetch and one for results.
 */
package uniffi.gemstone

data class BrireRiaSearchLimits (
    val `fetch`: kotlin.UInt, 
    val `results`: kotlin.UInt
) {
    companion object
}

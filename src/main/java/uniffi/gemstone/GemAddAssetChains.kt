/*
 * Holds candidate chain names, an optional default chain and a flag for showing the picker.
 */
package uniffi.gemstone

data class GemAddAssetChains (
    val chains: List<String>, 
    val defaultChain: String?, 
    val showsPicker: Boolean
) {
    companion object
}

/*
 * Describes what ends an asset row: a value with optional extra text, an on/off toggle, a copy
 * control, or nothing.
 */
package uniffi.gemstone

sealed class GemAssetItemTrailing {
    
    data class Value(
        val `value`: GemRowText, 
        val `extra`: GemRowText?
        ) : GemAssetItemTrailing() {
        companion object
    }
    
    data class Toggle(
        val `isOn`: kotlin.Boolean
        ) : GemAssetItemTrailing() {
        companion object
    }
    
    /**
     * Copy and None carry no data, so each is one shared instance.
     */
    object Copy : GemAssetItemTrailing()
    
    object None : GemAssetItemTrailing()
    
    companion object
}

/*
 * A sealed set of three receive warnings: one naming an asset symbol and network, and two
 * singletons with no data.
 */
package uniffi.gemstone

public sealed class GemReceiveWarning {
    
    
    public data class AssetNetwork(
        val `symbol`: kotlin.String, 
        val `network`: kotlin.String
        ) : GemReceiveWarning() {
        companion object
    }

    object NoDestinationTagRequired : GemReceiveWarning()
    
    object NoMemoRequired : GemReceiveWarning()
    

    

    

    companion object
}

/*
 * Holds the receive networks list along with a showsSelector flag.
 */
package uniffi.gemstone

data class GemReceiveNetworks(
    val networks: kotlin.collections.List<GemReceiveNetwork>, 
    val showsSelector: kotlin.Boolean
) {
    
    companion object
}

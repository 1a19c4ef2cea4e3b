/*
 * Steps of adding a node. Idle and Checking carry no data, Ready carries the check rows, and
 * Failed carries the error text to show.
 */
package uniffi.gemstone

sealed class GemAddNodePhase {
    
    object Idle: GemAddNodePhase()
    
    object Checking: GemAddNodePhase()
    
    data class Ready(val `rows`: List<GemNodeCheckRow>) : GemAddNodePhase() {
        companion object
    }
    
    data class Failed(val `error`: GemErrorText) : GemAddNodePhase() {
        companion object
    }
    
    companion object
}

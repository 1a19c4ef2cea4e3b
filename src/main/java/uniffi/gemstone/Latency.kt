/*
 * A latency measurement as a Double, tagged with its LatencyType.
 */
package uniffi.gemstone

data class Latency (
    val `latencyType`: LatencyType, 
    val `value`: kotlin.Double
) {
    companion object
}

/*
 * Three latency buckets, fast, normal and slow, that Latency uses.
 */
package uniffi.gemstone

enum class LatencyType {
    
    FAST,
    NORMAL,
    SLOW;
    companion object
}

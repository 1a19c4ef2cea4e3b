/*
 * Sealed set of row kinds for a node check, where each variant holds one value: a chain id string,
 * a sync state, a latency in milliseconds or a formatted latest block number.
 */
package uniffi.gemstone

sealed class GemNodeCheckRow {
    data class ChainId(val value: String) : GemNodeCheckRow() {
        companion object
    }

    data class InSync(val state: GemNodeSyncState) : GemNodeCheckRow() {
        companion object
    }

    /**
     * The JvmName annotation fixes the getter's JVM name, because Kotlin otherwise mangles the
     * name of a getter that returns the inline UInt type.
     */
    data class Latency(@get:JvmName("getMilliseconds_pVg5ArA") val milliseconds: UInt) : GemNodeCheckRow() {
        companion object
    }

    data class LatestBlock(val value: GemFormattedNumber) : GemNodeCheckRow() {
        companion object
    }

}

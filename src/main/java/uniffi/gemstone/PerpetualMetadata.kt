/*
 * Wraps the single isPinned flag that PerpetualData carries as its metadata.
 */
package uniffi.gemstone

data class PerpetualMetadata (
    val isPinned: kotlin.Boolean
) {
    companion object
}

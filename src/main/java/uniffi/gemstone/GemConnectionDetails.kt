/*
 * Holds one GemConnection plus an ordered list of GemListRow entries, which may be empty.
 */
package uniffi.gemstone

data class GemConnectionDetails (
    val connection: GemConnection, 
    val rows: kotlin.collections.List<GemListRow>
) {
    companion object {}
}

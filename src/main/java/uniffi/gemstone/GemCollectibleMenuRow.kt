/*
 * Pairs one action with a destructive flag to make a single menu row.
 */
package uniffi.gemstone

data class GemCollectibleMenuRow(
    val action: GemCollectibleAction,
    val isDestructive: Boolean,
) {
    companion object
}

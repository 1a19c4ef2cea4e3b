/*
 * Flags whether recents items and a clear action show, plus an optional empty-state kind.
 */
package uniffi.gemstone

data class GemRecentsSections (
    val `showsItems`: kotlin.Boolean, 
    val `showsClear`: kotlin.Boolean, 
    val `empty`: GemEmptyStateKind?
) {
    companion object
}

/*
 * Single-constant enum naming the only empty-state kind, asset search.
 */
package uniffi.gemstone

enum class GemEmptyStateKind {
    
    SEARCH_ASSETS;
    companion object
}

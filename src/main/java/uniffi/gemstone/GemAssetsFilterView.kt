/*
 * Read-only display model returned by GemAssetsFilterSession.viewState, holding selected chains,
 * summary, flags and filters.
 */
package uniffi.gemstone

data class GemAssetsFilterView (
    val `selectedChains`: List<String>
    , val `chainsSummary`: GemChainsFilterSummary
    , val `hasBalance`: Boolean
    , val `showsBalanceToggle`: Boolean
    , val `isFiltered`: Boolean
    , val `filters`: List<GemAssetFilter>
) {
    companion object
}

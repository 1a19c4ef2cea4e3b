/*
 * Lists the section kinds a perpetual market view can contain.
 */
package uniffi.gemstone

enum class GemPerpetualMarketSection {
    
    HEADER,
    POSITIONS,
    RECENTS,
    PINNED,
    MARKETS;
    companion object
}

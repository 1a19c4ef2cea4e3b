/*
 * Enumerates the eight recent activity kinds, from SEARCH to PERPETUAL.
 */
package uniffi.gemstone

enum class RecentActivityType {
    SEARCH,
    TRANSFER,
    RECEIVE,
    FIAT_BUY,
    FIAT_SELL,
    SWAP,
    SWAP_SELECT,
    PERPETUAL;

    companion object
}

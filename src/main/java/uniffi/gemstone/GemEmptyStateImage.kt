/*
 * Closed set of ten image choices for an empty-state screen.
 */
package uniffi.gemstone

enum class GemEmptyStateImage {
    
    NFTS,
    PRICE_ALERTS,
    CONTACTS,
    ACTIVITY,
    STAKE,
    WALLET_CONNECT,
    NOTIFICATIONS,
    SEARCH,
    WALLET,
    SUPPORT;
    companion object
}

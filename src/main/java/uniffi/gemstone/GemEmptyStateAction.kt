/*
 * Closed set of six actions an empty-state screen can offer.
 */
package uniffi.gemstone

enum class GemEmptyStateAction {
    
    ADD_CUSTOM_TOKEN,
    BUY,
    SWAP,
    RECEIVE,
    MANAGE_TOKEN_LIST,
    CLEAR_FILTERS;
    companion object
}

/*
 * Title choices carried in GemSelectAssetFlow's title field; declaration order sets each
 * constant's ordinal.
 */
package uniffi.gemstone

enum class GemSelectAssetTitle {
    SEND,
    PAY_WITH,
    RECEIVE,
    RECEIVE_COLLECTION,
    BUY,
    SWAP_PAY,
    SWAP_RECEIVE,
    MANAGE_TOKEN_LIST,
    SELECT_ASSET,
    DEPOSIT,
    WITHDRAW,
    SEARCH;
    companion object
}

/*
 * Two-case enum choosing between MARKET and LIMIT order types.
 */
package uniffi.gemstone

enum class PerpetualOrderType {
    MARKET,
    LIMIT;
    companion object
}

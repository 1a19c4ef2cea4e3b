/*
 * Names the five refresh steps a failure can be reported against.
 */
package uniffi.gemstone

enum class GemPerpetualRefreshStep {
    POSITIONS, 
    MARKETS, 
    DEPOSIT_BALANCES, 
    TRANSACTIONS, 
    ASSET;

    companion object
}

/*
 * Four kinds of chart marker line: entry, take profit, stop loss, liquidation.
 */
package uniffi.gemstone

enum class GemPerpetualChartLineKind {
    ENTRY,
    TAKE_PROFIT,
    STOP_LOSS,
    LIQUIDATION;
    companion object
}

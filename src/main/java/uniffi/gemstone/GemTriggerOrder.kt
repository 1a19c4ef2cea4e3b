/*
 * Two trigger kinds an order can carry: take-profit or stop-loss.
 */
package uniffi.gemstone

enum class GemTriggerOrder {
    
    TAKE_PROFIT,
    STOP_LOSS;
    companion object
}

/*
 * Two-valued enum that marks a quote or a transaction as BUY or SELL.
 */
package uniffi.gemstone

enum class FiatQuoteType {
    
    BUY,
    SELL;
    companion object
}

/*
 * Price alert symbol: either one specific currency or the single Percent case.
 */
package uniffi.gemstone

public sealed class GemPriceAlertSymbol {
    data class Currency(val currency: uniffi.gemstone.Currency)  : GemPriceAlertSymbol() {
        companion object
    }

    object Percent : GemPriceAlertSymbol()

    companion object
}

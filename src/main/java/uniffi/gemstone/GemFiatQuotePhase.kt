/*
 * Models a fiat quote lookup's states as a closed set: stateless objects for fixed outcomes, and
 * data classes carrying context.
 */
package uniffi.gemstone

sealed class GemFiatQuotePhase {
    object NoInput : GemFiatQuotePhase()

    object InvalidInput : GemFiatQuotePhase()

    object Ready : GemFiatQuotePhase()

    /**
     * Carries the amount being quoted while the lookup runs.
     */
    data class Loading(
        val amount: Double
    ) : GemFiatQuotePhase() {
        companion object
    }

    data class Invalid(
        val check: GemFiatAmountCheck
    ) : GemFiatQuotePhase() {
        companion object
    }

    object NoQuotes : GemFiatQuotePhase()

    data class Failed(
        val error: GemServiceException
    ) : GemFiatQuotePhase() {
        companion object
    }

    companion object
}

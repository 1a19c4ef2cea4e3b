/*
 * Enumerates five price alert prompts, from TARGET_PRICE through to DECREASES_BY.
 */
package uniffi.gemstone

enum class GemPriceAlertPrompt {
    TARGET_PRICE,
    PRICE_OVER,
    PRICE_UNDER,
    INCREASES_BY,
    DECREASES_BY;
    companion object
}

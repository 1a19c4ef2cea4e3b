/*
 * Classifies price impact as positive, low, medium or high.
 */
package uniffi.gemstone

enum class SwapPriceImpactType {
    POSITIVE,
    LOW,
    MEDIUM,
    HIGH;

    companion object
}

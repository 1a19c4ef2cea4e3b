/*
 * Enumerates four price alert labels; unlike GemPriceAlertKind, it has no AUTO entry.
 */
package uniffi.gemstone

enum class GemPriceAlertLabel {
    OVER,
    UNDER,
    INCREASES_BY,
    DECREASES_BY;
    companion object
}

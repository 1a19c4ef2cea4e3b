/*
 * Enumerates five price alert kinds: AUTO, OVER, UNDER, INCREASE and DECREASE.
 */
package uniffi.gemstone

enum class GemPriceAlertKind {
    AUTO,
    OVER,
    UNDER,
    INCREASE,
    DECREASE;
    companion object
}

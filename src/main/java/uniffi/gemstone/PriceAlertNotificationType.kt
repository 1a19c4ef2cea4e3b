/*
 * Enumerates the three price alert notification types, in declaration order.
 */
package uniffi.gemstone

enum class PriceAlertNotificationType {
    AUTO,
    PRICE,
    PRICE_PERCENT_CHANGE;

    companion object
}

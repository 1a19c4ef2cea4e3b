package unnamed

/**
 * Direction a price must move to trigger an alert. Stored by name in price_alerts.
 */
enum class PriceAlertDirection {
    Up,
    Down,
}

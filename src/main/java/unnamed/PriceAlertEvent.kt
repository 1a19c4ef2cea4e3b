package unnamed

/** What the set-price-alert screen is told after an action (e.g. the alert was saved). */
interface PriceAlertEvent

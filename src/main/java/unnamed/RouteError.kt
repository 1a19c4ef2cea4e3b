package unnamed

/** The error shown on a route when opening it (for example from a deep link) failed. */
data class RouteError(val message: String)

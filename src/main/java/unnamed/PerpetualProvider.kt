package unnamed

/**
 * Exchange behind a perpetual market. Stored by name in perpetuals.
 */
enum class PerpetualProvider {
    Hypercore,
}

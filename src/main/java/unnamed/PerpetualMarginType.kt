package unnamed

/**
 * Margin mode of a perpetual position. Stored by name.
 */
enum class PerpetualMarginType {
    Cross,
    Isolated,
}

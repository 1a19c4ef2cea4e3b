package unnamed

/**
 * Order kind of a take-profit or stop-loss. Stored by name.
 */
enum class PerpetualOrderType {
    Market,
    Limit,
}

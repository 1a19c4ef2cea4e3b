package unnamed

/**
 * Side of a perpetual position. Stored by name.
 */
enum class PerpetualDirection {
    Short,
    Long,
}

package unnamed

/**
 * How an associated asset relates to the one it is listed under.
 */
enum class AssetAssociationType {
    OFFICIAL,
    BRIDGED,
    WRAPPED,
}

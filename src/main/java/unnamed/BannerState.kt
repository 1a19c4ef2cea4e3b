package unnamed

/**
 * Whether a banner shows: Cancelled ones are dismissed, AlwaysActive ones cannot be.
 */
enum class BannerState {
    Active,
    Cancelled,
    AlwaysActive,
}

/*
 * Whether a banner is active, cancelled or always active.
 */
package uniffi.gemstone

enum class BannerState {
    
    ACTIVE,
    CANCELLED,
    ALWAYS_ACTIVE;
    companion object
}

/*
 * Enumerates two navigation tabs, WALLET and SETTINGS.
 */
package uniffi.gemstone

enum class GemNavigationTab {
    
    WALLET,
    SETTINGS;
    companion object
}

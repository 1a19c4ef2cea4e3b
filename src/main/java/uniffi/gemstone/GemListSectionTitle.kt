/*
 * Enumerates the eight titles a list section can use, NONE included.
 */
package uniffi.gemstone

enum class GemListSectionTitle {
    
    NONE,
    BALANCES,
    INFO,
    COMMUNITY,
    MANAGE,
    RESOURCES,
    SOCIAL_LINKS,
    PROPERTIES;
    companion object
}

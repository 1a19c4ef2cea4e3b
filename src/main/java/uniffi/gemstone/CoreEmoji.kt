/*
 * Enum of four emoji kinds; its empty companion object lets other code attach extension members.
 */
package uniffi.gemstone

enum class CoreEmoji {
    
    GIFT,
    GEM,
    PARTY,
    WARNING;
    companion object
}

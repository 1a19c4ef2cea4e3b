/*
 * Badges a list item may show; NEW is the only constant.
 */
package uniffi.gemstone

enum class CoreListItemBadge {
    
    NEW;
    companion object
}

/*
 * Lists the two directions a price alert can take: UP and DOWN.
 */
package uniffi.gemstone

enum class PriceAlertDirection {
    
    UP,
    DOWN;
    companion object
}

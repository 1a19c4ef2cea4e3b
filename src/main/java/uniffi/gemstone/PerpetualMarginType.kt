/*
 * Lists the two margin types, CROSS and ISOLATED, that PerpetualConfirmData.marginType holds.
 */
package uniffi.gemstone

enum class PerpetualMarginType {
    
    CROSS,
    ISOLATED;
    companion object
}

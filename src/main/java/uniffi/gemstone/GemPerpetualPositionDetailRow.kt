/*
 * Names the seven kinds of row used for perpetual position details.
 */
package uniffi.gemstone

enum class GemPerpetualPositionDetailRow {
    PNL, 
    AUTOCLOSE, 
    SIZE, 
    ENTRY_PRICE, 
    LIQUIDATION_PRICE, 
    MARGIN, 
    FUNDING_PAYMENTS;

    companion object
}

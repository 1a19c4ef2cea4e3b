package uniffi.gemstone

/**
 * @suppress
 *
 * @param `price` Optional price for the asset.
 */
public data class GemTransactionAmount (
    val `asset`: Asset, 
    val `value`: java.math.BigInteger, 
    val `sign`: GemAmountSign, 
    val `price`: AssetPrice?
) {
    
    /**
     * The companion object is empty; value is a BigInteger and carries no sign, which sign holds
     * separately.
     */
    companion object
}

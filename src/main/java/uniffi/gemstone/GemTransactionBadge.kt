/*
 * Defines three fixed badge cases, INCOMING, OUTGOING and ASSET, with no attached data.
 */
package uniffi.gemstone

/**
 * @suppress
 */
public enum class GemTransactionBadge {
    
    /**
     * @suppress
     */
    INCOMING,
    
    /**
     * @suppress
     */
    OUTGOING,
    
    /**
     * @suppress
     */
    ASSET;
    companion object
}

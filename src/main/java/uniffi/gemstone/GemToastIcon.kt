/*
 * Lists the three icon cases that a GemToast's icon field can take.
 */
package uniffi.gemstone

/**
 * @suppress
 */
public enum class GemToastIcon {
    
    /**
     * @suppress
     */
    PIN,
    
    /**
     * @suppress
     */
    UNPIN,
    
    /**
     * @suppress
     */
    PRICE_ALERT;
    companion object
}

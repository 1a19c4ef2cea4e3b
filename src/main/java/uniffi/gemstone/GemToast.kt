/*
 * Pairs a localized text with a GemToastIcon to describe one toast.
 */
package uniffi.gemstone

/**
 * @suppress
 */
public data class GemToast (
    val `text`: GemLocalizedText, 
    val `icon`: GemToastIcon
) {
    
    companion object
}

package uniffi.gemstone

/**
 * Option value is an unsigned byte, 0 through 255.
 */
data class GemPickerOption (
    val `value`: kotlin.UByte
    , val `label`: GemLocalizedText
    
) {
    companion object
    
    
    
    
}

/*
 * Picker entry pairing a one-byte value with a localized label.
 */
package uniffi.gemstone

/**
 * JvmName gives the UByte getter a fixed JVM name, which Kotlin would otherwise mangle.
 */
data class GemPickerOption (
    @get:JvmName("getValue_w2LRezQ") val `value`: kotlin.UByte
    , val `label`: GemLocalizedText
    
) {
    companion object
    
    
    
    
}

/*
 * Immutable value holding the device's platform, store, OS, model, version and locale identifier
 * strings.
 */
package uniffi.gemstone

data class GemDeviceInfo (
    val `platform`: Platform, 
    val `platformStore`: PlatformStore, 
    val `os`: kotlin.String, 
    val `model`: kotlin.String, 
    val `version`: kotlin.String, 
    val `localeIdentifier`: kotlin.String
) {
    companion object
}

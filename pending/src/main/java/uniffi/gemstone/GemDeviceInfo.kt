package uniffi.gemstone

data class GemDeviceInfo (
    val `platform`: Platform, 
    val `platformStore`: PlatformStore, 
    val `os`: String, 
    val `model`: String, 
    val `version`: String, 
    val `localeIdentifier`: String
) {
    companion object
}

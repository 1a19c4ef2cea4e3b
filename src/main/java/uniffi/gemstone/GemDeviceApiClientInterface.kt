/*
 * Declares one call, setDeviceSyncPreflight, which takes a GemDeviceService.
 */
package uniffi.gemstone

interface GemDeviceApiClientInterface {
    
    fun setDeviceSyncPreflight(device: GemDeviceService)
    
    companion object
}

/*
 * Declares no methods; only an empty companion object is defined.
 */
package uniffi.gemstone

public interface GemDeviceKeyServiceInterface {
    
    companion object
}

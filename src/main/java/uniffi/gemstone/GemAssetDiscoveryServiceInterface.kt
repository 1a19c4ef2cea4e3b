/*
 * Declares no methods; it holds only a companion object.
 */
package uniffi.gemstone

public interface GemAssetDiscoveryServiceInterface {

    
    companion object
}

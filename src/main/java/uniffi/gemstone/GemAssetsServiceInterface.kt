/*
 * Empty interface that GemAssetsService implements; it declares no methods.
 */
package uniffi.gemstone

public interface GemAssetsServiceInterface {
    
    companion object
}

/*
 * Interface that GemSwapService implements; it declares no methods.
 */
package uniffi.gemstone

public interface GemSwapServiceInterface {
    
    companion object
}

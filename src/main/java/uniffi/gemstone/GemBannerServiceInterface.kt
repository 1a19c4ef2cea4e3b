/*
 * Interface declaring no methods; only its companion object is present.
 */
package uniffi.gemstone

public interface GemBannerServiceInterface {
    
    companion object
}

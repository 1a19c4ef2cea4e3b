/*
 * Declares no methods; GemDeeplinkService implements it, leaving only the type and its companion.
 */
package uniffi.gemstone

public interface GemDeeplinkServiceInterface {
    
    companion object
}

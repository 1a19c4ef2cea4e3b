/*
 * Interface declaring no methods; only an empty companion object is present.
 */
package uniffi.gemstone

public interface GemStaticApiClientInterface {
    
    companion object
}

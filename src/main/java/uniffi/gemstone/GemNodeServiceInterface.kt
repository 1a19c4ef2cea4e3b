/*
 * Declares an interface with no methods, only an empty companion object.
 */
package uniffi.gemstone

public interface GemNodeServiceInterface {
    
    companion object
}

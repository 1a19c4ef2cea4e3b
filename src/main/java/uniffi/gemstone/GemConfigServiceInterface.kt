/*
 * An empty contract whose companion object only lets extensions attach.
 */
package uniffi.gemstone

public interface GemConfigServiceInterface {
    
    companion object
}

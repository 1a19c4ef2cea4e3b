/*
 * Empty interface that GemAuthService implements; it declares no methods.
 */
package uniffi.gemstone

public interface GemAuthServiceInterface {
    
    companion object
}

/*
 * Empty interface with only a companion object; it declares no methods for implementers.
 */
package uniffi.gemstone

public interface GemAvatarServiceInterface {
    
    companion object
}

/*
 * Declares no methods; GemConfirmService implements it, so the interface carries only its type and
 * an empty companion.
 */
package uniffi.gemstone

public interface GemConfirmServiceInterface {
    
    companion object
}

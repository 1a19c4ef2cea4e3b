/*
 * Declares no members; it is the type AlienResponse implements.
 */
package uniffi.gemstone

public interface AlienResponseInterface {
    
    companion object
}

/*
 * A marker interface with no members; BrireRiaPreferencesService implements it.
 */
package uniffi.gemstone

public interface BrireRiaPreferencesServiceInterface {
    
    companion object
}

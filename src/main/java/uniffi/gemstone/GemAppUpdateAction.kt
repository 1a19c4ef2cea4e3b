/*
 * Names the two actions, SKIP and UPDATE, that an update offer may list.
 */
package uniffi.gemstone

enum class GemAppUpdateAction {
    
    SKIP,
    UPDATE;
    companion object
}

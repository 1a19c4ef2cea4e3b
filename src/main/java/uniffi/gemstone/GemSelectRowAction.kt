/*
 * Lists the three actions a selectable row can take when chosen.
 */
package uniffi.gemstone

enum class GemSelectRowAction {
    
        NAVIGATE, 
        TOGGLE, 
        SELECT;
    
    companion object
}

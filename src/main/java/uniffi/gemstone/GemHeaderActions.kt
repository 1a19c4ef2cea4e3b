/*
 * Picks between WatchOnly, which carries no data, and Buttons, which holds a list of header
 * buttons.
 */
package uniffi.gemstone

sealed class GemHeaderActions {
    object WatchOnly : GemHeaderActions()
    
    data class Buttons(
        val `buttons`: List<GemHeaderButton>) : GemHeaderActions() {
        companion object
    }
    
    companion object
}

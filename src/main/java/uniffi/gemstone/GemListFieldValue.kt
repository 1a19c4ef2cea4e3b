/*
 * Represents a list field's value as plain text, a date stored as a Long, or an address.
 */
package uniffi.gemstone

sealed class GemListFieldValue {
    data class Text(
        val `text`: kotlin.String) : GemListFieldValue() {
        companion object
    }
    
    data class Date(
        val `date`: Long) : GemListFieldValue() {
        companion object
    }
    
    /**
     * Address carries display text together with copy, explorer-link and menu data for the field.
     */
    data class Address(
        val `display`: kotlin.String, 
        val `copy`: GemCopy, 
        val `explorer`: BlockExplorerLink, 
        val `menu`: List<GemRowMenuItem>) : GemListFieldValue() {
        companion object
    }
    
    companion object
}

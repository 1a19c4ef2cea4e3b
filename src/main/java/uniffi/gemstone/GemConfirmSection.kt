/*
 * Confirmation screen sections. Header, NetworkFee and Verification carry no data. Notice holds
 * one row; Details, Warnings and BalanceChanges hold row lists. Payload splits rows into primary
 * and secondary lists.
 */
package uniffi.gemstone

sealed class GemConfirmSection {
    object Header : GemConfirmSection()
    
    data class Notice(
        val `row`: GemListRow) : GemConfirmSection() {
        companion object
    }
    
    data class Details(
        val `rows`: List<GemConfirmRowContent>) : GemConfirmSection() {
        companion object
    }
    
    data class Warnings(
        val `rows`: List<GemListRow>) : GemConfirmSection() {
        companion object
    }
    
    /**
     * The two row lists are kept apart so a screen can show them in separate groups.
     */
    data class Payload(
        val `primary`: List<GemListRow>, 
        val `secondary`: List<GemListRow>) : GemConfirmSection() {
        companion object
    }
    
    data class BalanceChanges(
        val `rows`: List<GemListRow>) : GemConfirmSection() {
        companion object
    }
    
    object NetworkFee : GemConfirmSection()
    
    object Verification : GemConfirmSection()
    
    /**
     * Carries a GemConfirmException as a value, so an error shows as a section instead of being
     * thrown.
     */
    data class Error(
        val `error`: GemConfirmException) : GemConfirmSection() {
        companion object
    }
    
    companion object
}

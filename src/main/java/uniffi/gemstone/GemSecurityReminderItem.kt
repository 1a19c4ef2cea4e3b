/*
 * Closed set of three reminder variants, each carrying one BrireRiaSecretKind; because the class
 * is sealed, a when over it can be exhaustive without an else branch.
 */
package uniffi.gemstone

sealed class GemSecurityReminderItem {
    data class KeepSafe(
        val `kind`: BrireRiaSecretKind) : GemSecurityReminderItem() {
        companion object
    }
    
    data class DoNotShare(
        val `kind`: BrireRiaSecretKind) : GemSecurityReminderItem() {
        companion object
    }
    
    data class NoRecovery(
        val `kind`: BrireRiaSecretKind) : GemSecurityReminderItem() {
        companion object
    }
    
    companion object
}

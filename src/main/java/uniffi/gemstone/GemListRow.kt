/*
 * Models every kind of list row as a sealed family of immutable data classes plus one field-less
 * singleton, so a `when` over a GemListRow can cover every case without an else branch. Rows are
 * plain values built, copied and compared on the Kotlin side. The only behaviour, action(), lowers
 * the whole row, passes it to the native gemstone library and lifts the optional action that comes
 * back. Each call makes its own status object, so action() keeps no state between calls. The empty
 * companion objects on the base class and on each data variant give extension functions a place to
 * attach.
 */
package uniffi.gemstone

sealed class GemListRow {
    // Asks the Rust side which action belongs to this row
    fun action(): GemRowAction? {
        // A new status is created for every call, so separate calls never share one; the native
        // function writes its outcome into it.
        val status = UniffiRustCallStatus()
        // The whole value is lowered, including which variant it is and every field, so the native
        // side can base its answer on the row's contents and not just its kind.
        val value = UniffiLib.uniffi_gemstone_fn_method_gemlistrow_action(
            FfiConverterTypeGemListRow.lower(this),
            status
        )
        // This check must come before the lift, because the raw return value only means something
        // when the call succeeded; the null error handler means this method declares no typed
        // error.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        // Null means no action was returned for this row. Link, Picker and Toggle also store an
        // `action` property, and Kotlin keeps properties and functions apart, so `row.action`
        // reads the stored field while `row.action()` makes this native call.
        return FfiConverterOptionalTypeGemRowAction.lift(value)
    }

    data class Icon(
        val icon: GemAssetIcon, 
        val imageUrl: String?
    ) : GemListRow() {
        /**
         * Empty companions such as this one let other code declare extensions like
         * `GemListRow.Icon.Companion.sample()` without changing this class.
         */
        companion object
    }
    
    data class Network(
        val title: GemListRowTitle, 
        val chain: String, 
        val name: String
    ) : GemListRow() {
        companion object
    }
    
    data class Amount(
        val title: GemListRowTitle, 
        val amount: GemFormattedNumber, 
        val info: GemInfoTopic?
    ) : GemListRow() {
        companion object
    }
    
    data class Ranked(
        val title: GemListRowTitle, 
        val amount: GemFormattedNumber, 
        val tag: String
    ) : GemListRow() {
        companion object
    }
    
    data class Action(
        val title: GemListRowTitle, 
        val value: GemFormattedNumber?, 
        val info: GemInfoTopic?
    ) : GemListRow() {
        companion object
    }
    
    data class AllTime(
        val title: GemListRowTitle, 
        val value: GemFormattedNumber, 
        val date: Long, 
        val change: GemFormattedNumber
    ) : GemListRow() {
        companion object
    }
    
    data class Label(
        val title: GemListRowTitle, 
        val text: GemLocalizedText, 
        val tone: GemValueTone, 
        val info: GemInfoTopic?, 
        val progress: Boolean
    ) : GemListRow() {
        companion object
    }
    
    data class Date(
        val title: GemListRowTitle, 
        val date: Long
    ) : GemListRow() {
        companion object
    }
    
    data class Text(
        val title: GemListRowTitle, 
        val value: String
    ) : GemListRow() {
        companion object
    }
    
    data class Provider(
        val title: GemListRowTitle, 
        val name: String, 
        val contract: String?
    ) : GemListRow() {
        companion object
    }
    
    /**
     * Generated equals compares `menu` element by element, so two rows with equal lists count as
     * equal even when the lists are different objects.
     */
    data class Identifier(
        val title: GemListRowTitle, 
        val copy: GemCopy, 
        val explorer: BlockExplorerLink?, 
        val address: String?, 
        val menu: List<GemRowMenuItem>
    ) : GemListRow() {
        companion object
    }
    
    data class Address(
        val address: String, 
        val copy: GemCopy
    ) : GemListRow() {
        companion object
    }
    
    /**
     * Link and Url share a title, an optional value and an icon; Link carries a GemRowAction,
     * while Url carries a raw url string and a target.
     */
    data class Link(
        val title: GemListRowTitle, 
        val value: String?, 
        val icon: GemListRowIcon, 
        val action: GemRowAction
    ) : GemListRow() {
        companion object
    }
    
    data class Url(
        val title: GemListRowTitle, 
        val value: String?, 
        val icon: GemListRowIcon, 
        val url: String, 
        val target: GemUrlTarget
    ) : GemListRow() {
        companion object
    }
    
    data class Memo(
        val title: GemListRowTitle, 
        val value: String, 
        val menu: List<GemRowMenuItem>
    ) : GemListRow() {
        companion object
    }
    
    data class App(
        val title: GemListRowTitle, 
        val name: String, 
        val iconUrl: String?, 
        val menu: List<GemRowMenuItem>
    ) : GemListRow() {
        companion object
    }
    
    data class Wallet(
        val title: GemListRowTitle, 
        val wallet: BrireRiaRow, 
        val menu: List<GemRowMenuItem>
    ) : GemListRow() {
        companion object
    }
    
    data class Picker(
        val title: GemListRowTitle, 
        val value: GemLocalizedText, 
        val icon: GemListRowIcon, 
        val action: GemRowAction
    ) : GemListRow() {
        companion object
    }
    
    /**
     * All fields are read-only, so flipping the switch means building a new row, for example with
     * `copy(isOn = !isOn)`.
     */
    data class Toggle(
        val label: GemLocalizedText, 
        val icon: GemListRowIcon, 
        val isOn: Boolean, 
        val action: GemRowAction
    ) : GemListRow() {
        companion object
    }
    
    data class Explorer(
        val title: GemLocalizedText, 
        val url: String
    ) : GemListRow() {
        companion object
    }
    
    data class Avatar(
        val avatar: GemAvatar
    ) : GemListRow() {
        companion object
    }
    
    data class WalletAvatar(
        val imageUrl: String?, 
        val placeholder: BrireRiaPlaceholder
    ) : GemListRow() {
        companion object
    }
    
    data class Lines(
        val title: GemListRowTitle, 
        val lines: List<GemLocalizedText>, 
        val info: GemInfoTopic?
    ) : GemListRow() {
        companion object
    }
    
    data class Notice(
        val title: GemListRowTitle, 
        val message: GemLocalizedText?, 
        val kind: GemNoticeKind
    ) : GemListRow() {
        companion object
    }
    
    /**
     * The exception is kept as data inside the row and is not thrown here; it is raised only if
     * some caller throws it.
     */
    data class Error(
        val error: GemServiceException
    ) : GemListRow() {
        companion object
    }
    
    data class Field(
        val title: GemLocalizedText, 
        val value: GemListFieldValue
    ) : GemListRow() {
        companion object
    }
    
    data class Quote(
        val title: GemListRowTitle, 
        val value: GemFormattedNumber?, 
        val change: GemFormattedNumber?
    ) : GemListRow() {
        companion object
    }
    
    data class AssetChange(
        val name: String, 
        val icon: GemAssetIcon, 
        val amount: GemFormattedNumber
    ) : GemListRow() {
        companion object
    }
    
    data class Duration(
        val title: GemListRowTitle, 
        val parts: List<GemDurationPart>, 
        val info: GemInfoTopic?, 
        val estimate: Boolean
    ) : GemListRow() {
        companion object
    }
    
    data class Social(
        val links: List<GemSocialLink>
    ) : GemListRow() {
        companion object
    }
    
    data class Rate(
        val title: GemListRowTitle, 
        val rate: GemAssetRate, 
        val inverse: GemAssetRate?
    ) : GemListRow() {
        companion object
    }
    
    data class Latency(
        val title: GemListRowTitle, 
        val titleSuffix: String, 
        val host: String, 
        val status: GemLatencyStatus
    ) : GemListRow() {
        companion object
    }
    
    /**
     * A single shared instance with no fields, so every Loading row is the same object and
     * compares equal by identity.
     */
    object Loading : GemListRow()
    
    
    /**
     * Gives extensions a place to attach at the GemListRow level as well.
     */
    companion object

}

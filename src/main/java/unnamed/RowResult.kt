package unnamed

import uniffi.gemstone.GemAssetIcon
import uniffi.gemstone.GemCopy
import uniffi.gemstone.GemNoticeKind
import uniffi.gemstone.GemRowAction
import uniffi.gemstone.GemSocialLink

/**
 * What a row of a native-core list becomes in the app (ListRowMapper.rowResult): a plain list row
 * ([ListRowResult]) or one of the rows drawn their own way (a notice, a rate with its inverse, a
 * network, an avatar, an address, a toggle, a picker, social links, the loading row).
 */
sealed interface RowResult

/**
 * A plain list row: its [model]; [url] the page a tap opens (a link, an explorer), [image] a
 * leading image beside the model's own, [menu] the row's long-press menu, [copy] the text its copy
 * action puts on the clipboard.
 */
data class ListRowResult(
    @JvmField val model: ListItemModel,
    @JvmField val url: String? = null,
    @JvmField val image: ImageSource? = null,
    @JvmField val menu: List<MenuItemResult> = emptyList(),
    @JvmField val copy: String? = null,
) : RowResult {
    /**
     * The defaults constructor as the compiled callers use it: bit 0x2 of [defaults] leaves [url]
     * unset, 0x8 [image], 0x10 [menu] (empty), 0x20 [copy]; bit 0x4 stands for a parameter the
     * callers never pass.
     */
    constructor(model: ListItemModel, url: String?, image: ImageSource?, menu: List<MenuItemResult>?, copy: String?, defaults: Int) : this(
        model,
        if (defaults and 0x2 != 0) null else url,
        if (defaults and 0x8 != 0) null else image,
        if (defaults and 0x10 != 0 || menu == null) emptyList() else menu,
        if (defaults and 0x20 != 0) null else copy,
    )
}

/** A notice: [title] over [message] (null when the notice has none), drawn in the tone of [kind]. */
data class NoticeResult(@JvmField val title: String, @JvmField val message: String?, @JvmField val kind: GemNoticeKind) : RowResult

/** A provider row: its [model] and the provider's [contract] (null when it has none). */
data class ProviderResult(@JvmField val model: ListItemModel, @JvmField val contract: String?) : RowResult

/** A rate that can be flipped: [title] and the rate both ways ([rates]). */
data class RateResult(@JvmField val title: String, @JvmField val rates: RatePair) : RowResult

/** A rate as text both ways: [direct] (one base in quote) and [inverse] (one quote in base). */
data class RatePair(@JvmField val direct: String, @JvmField val inverse: String)

/** A network: its [chain] (drawn as the chain's icon) and [name]. */
data class NetworkResult(@JvmField val chain: Chain, @JvmField val name: String) : RowResult

/** An asset's big icon: [icon], or the picture at [imageUrl] when there is one. */
data class IconResult(@JvmField val icon: GemAssetIcon, @JvmField val imageUrl: String?) : RowResult

/** An avatar drawn alone: [image] (a picture with its initials, or the initials). */
data class AvatarResult(@JvmField val image: ImageSource?) : RowResult

/** An address: its [address] text, what copying it gives ([copy]) and its [menu]. */
data class AddressResult(@JvmField val address: String, @JvmField val copy: GemCopy, @JvmField val menu: List<MenuItemResult>) : RowResult

/** A switch row: its [model], the [action] a switch sends and whether it [isOn]. */
data class ToggleResult(@JvmField val model: ListItemModel, @JvmField val action: GemRowAction, @JvmField val isOn: Boolean) : RowResult

/** A row that opens a picker: its [model] and the [action] a tap sends. */
data class PickerResult(@JvmField val model: ListItemModel, @JvmField val action: GemRowAction) : RowResult

/** A row of social [links]. */
data class SocialResult(@JvmField val links: List<GemSocialLink>) : RowResult

/** The row a list shows while it loads. */
object LoadingResult : RowResult

/** An entry of a row's menu: its [title] and what picking it does. */
sealed class MenuItemResult(@JvmField val title: String)

/** Copies [value] to the clipboard. */
class CopyMenuItem(title: String, @JvmField val value: String) : MenuItemResult(title)

/** Opens [url]. */
class OpenMenuItem(title: String, @JvmField val url: String) : MenuItemResult(title)

package unnamed

import android.content.Context
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import uniffi.gemstone.GemListRow

/**
 * A row of a list the native core describes ([GemListRow]) drawn as the app's list row
 * ([CoroutineJobKt.listItem]) at [position] in its group: the row's title over its subtitle on the
 * start side, its value on the end side (the first commit's ListRowMapper.rowItem). A toggle row
 * ends with a switch that calls [onToggle] with the row's action and the value it switches to.
 */
object GemListRowHost {
    /** The defaults: every model field but the title, the title extra and the subtitle. */
    private const val TEXT_ROW_DEFAULTS = 0x3FFFE and 0x40.inv() and 0x200.inv()

    /**
     * [p4] to [p7] keep the compiled callers' argument count (their default bits 0x10..0x80); no
     * caller in the first commit passes them.
     */
    @Composable
    @JvmStatic
    fun listRow(
        row: GemListRow,
        position: ButtonSize,
        modifier: Modifier? = null,
        onToggle: ((Any?, Any?) -> Any?)? = null,
        p4: Any? = null,
        p5: Any? = null,
        p6: Any? = null,
        p7: Any? = null,
    ) {
        val model = rowItem(row, LocalContext.current)
        val trailing: (@Composable () -> Any?)? = if (row is GemListRow.Toggle) {
            { Switch(checked = row.isOn, onCheckedChange = { onToggle?.invoke(row.action, it) }) }
        } else {
            null
        }
        CoroutineJobKt.listItem(model, position, modifier, 0f, trailing)
    }

    /**
     * The list-row model of [row]: ListRowMapper's; a row it draws its own way (a notice, an
     * address, a toggle, ...) and has no model for is drawn from its texts ([texts]).
     */
    private fun rowItem(row: GemListRow, context: Context): ListItemModel {
        ListRowMapper.rowItem(row, context)?.let { return it }
        val (title, value, subtitle) = texts(row, context)
        return ListItemModel(
            title, null, null, null, null, subtitle, value, null, null, null, null, null, null, null, null,
            TEXT_ROW_DEFAULTS,
        )
    }

    /**
     * The texts of [row] for a screen that draws it as a plain ListItem: its title, its value (the
     * trailing text) and the line under its title, as ListRowMapper.rowResult words them (a
     * model's value with its suffix; its tag, title extra and subtitle extra under the title; a
     * provider's contract, a notice's message, a rate's inverse under the title; a network's name,
     * beside the row's own title, which NetworkResult does not keep). Only rows ListRowMapper draws
     * its own way without any text (an icon, an avatar, social links, the loading row) are read by
     * [ListRowTexts].
     */
    @JvmStatic
    fun texts(row: GemListRow, context: Context): Triple<String, String?, String?> =
        when (val result = ListRowMapper.rowResult(row, context)) {
            is ListRowResult -> texts(result.model)
            is ProviderResult -> Triple(result.model.title, result.model.subtitle, result.contract)
            is ToggleResult -> texts(result.model)
            is PickerResult -> texts(result.model)
            is NoticeResult -> Triple(result.title, null, result.message)
            is RateResult -> Triple(result.title, result.rates.direct, result.rates.inverse)
            is AddressResult -> Triple(result.address, null, null)
            is NetworkResult -> Triple(PromptMapper.title((row as GemListRow.Network).title, context), result.name, null)
            is IconResult, is AvatarResult, is SocialResult, LoadingResult -> ListRowTexts.of(row)
        }

    private fun texts(model: ListItemModel): Triple<String, String?, String?> = Triple(
        model.title,
        listOfNotNull(model.subtitle, model.subtitleSuffix).joinToString(" ").ifEmpty { null },
        listOfNotNull(model.titleTag?.ifEmpty { null }, model.titleExtra, model.subtitleExtra).joinToString(" · ").ifEmpty { null },
    )
}

/** The texts of the rows ListRowMapper draws without any: an asset's icon, an avatar, social links, the loading row. */
private object ListRowTexts {
    fun of(row: GemListRow): Triple<String, String?, String?> = when (row) {
        is GemListRow.Icon -> Triple(row.icon.toString(), null, null)
        is GemListRow.Avatar -> Triple(row.avatar.toString(), null, null)
        is GemListRow.WalletAvatar -> Triple(row.imageUrl ?: "", null, null)
        is GemListRow.Social -> Triple(row.links.joinToString(" · ") { it.toString() }, null, null)
        else -> Triple("…", null, null)
    }
}

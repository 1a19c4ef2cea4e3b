package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import uniffi.gemstone.GemChainRow

/** The chain row of the lists that pick a network (receive networks, a transfer's network). */
object MultiPoint {
    /** Defaults of the chain row's model: all but the title, the title tag, the subtitle and the image. */
    private const val CHAIN_ROW_DEFAULTS = 0x3FFFE and 0x8.inv() and 0x200.inv() and 0x10000.inv()

    /**
     * A chain's row at [position] in its group: the chain's icon, its title with its token standard
     * (e.g. ERC20) as a tag, [subtitle] on the end side, then [trailing]; a tap runs [onClick].
     */
    @Composable
    @JvmStatic
    fun chainRowItem(
        row: GemChainRow,
        modifier: Modifier? = null,
        position: ButtonSize,
        subtitle: String? = null,
        trailing: (@Composable () -> Any?)? = null,
        onClick: (() -> Any?)? = null,
    ) {
        val context = LocalContext.current
        val model = ListItemModel(
            row.title, null, row.standard?.let { PromptMapper.text(it, context) }, null, null, null,
            subtitle, null, null, null, null, null, null, AssetIconImage(row.icon), null,
            CHAIN_ROW_DEFAULTS,
        )
        val base = modifier ?: Modifier
        CoroutineJobKt.listItem(model, position, if (onClick != null) base.clickable { onClick() } else base, 0f, trailing)
    }

    /**
     * Modifier.onKeyEvent on the bare Modifier, as R8 outlined it (the legacy text field's key input:
     * KeyEventHandlerContent hands it the processor's process reference).
     */
    @JvmStatic
    fun onKeyEvent(onKeyEvent: (KeyEvent) -> Boolean): Modifier = Modifier.onKeyEvent(onKeyEvent)
}

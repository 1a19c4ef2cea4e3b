package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import uniffi.gemstone.GemValidatorRow

/** The amount screen's validator (or provider) row; the compiled code reaches it as Preconditions3.listRow. */
object ValidatorRows {
    /**
     * The validator [row] as the app's list row: its placeholder as the avatar, its name, its APR on the
     * end side; with [onClick] the row opens the choice (a chevron at its end), without it the row only
     * shows. [p2] is the argument R8 dropped from the first commit's calls (its masks number three
     * parameters); the row does not read it.
     */
    @Composable
    @JvmStatic
    fun ValidatorRow(row: GemValidatorRow, onClick: (() -> Any?)?, p2: Any? = null) {
        val context = LocalContext.current
        val model = ListItemModel(
            row.name, null, null, null, null, null, PromptMapper.text(row.apr, context), TextStyle.Secondary, null, null, null, null, null,
            InitialsImage(row.placeholder.ifEmpty { row.name.take(1) }), null, ROW_DEFAULTS,
        )
        CoroutineJobKt.listItem(
            model,
            ButtonSize.Single,
            Modifier.testTag("validator_row").let { modifier -> if (onClick != null) modifier.clickable { onClick() } else modifier },
            0f,
            if (onClick != null) {
                { TransactionRowParts.Chevron() }
            } else {
                null
            },
        )
    }

    /** Defaults of every model field but the title, the subtitle, its style and the image. */
    private const val ROW_DEFAULTS = 0x3FFFE and 0x200.inv() and 0x400.inv() and 0x10000.inv()
}

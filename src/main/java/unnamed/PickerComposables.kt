package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.duewallet.app.R
import uniffi.gemstone.GemPickerOption

/** App composables the first commit calls on PickerComposables (AmountFieldsKt's leverage picker). */
object PickerComposables {
    /**
     * While [visible], a sheet of the native core's [options] (their labels as rows), the [selected]
     * one checked. Choosing a row hands the option to [onSelect] and closes the sheet ([onDismiss],
     * which dismissing the sheet runs too). The parameters are the first commit's call's, in its order
     * (AmountFieldsKt.LeverageSection: its open flag, the leverage selection, close, the caller's
     * choice callback).
     */
    @Composable
    @JvmStatic
    fun picker(
        visible: Boolean,
        options: List<GemPickerOption>,
        selected: GemPickerOption,
        onDismiss: () -> Any?,
        onSelect: (Any?) -> Any?,
    ) {
        val context = LocalContext.current
        ModalSheets.ModalSheet(visible = visible, onDismiss = onDismiss) {
            options.forEachIndexed { index, option ->
                val label = PromptMapper.text(option.label, context)
                CoroutineJobKt.listItem(
                    ListItemModel(label, null, null, null, null, null, null, null, null, null, null, null, null, null, null, ROW_DEFAULTS),
                    ButtonSize.forPosition(index, options.size),
                    Modifier.testTag("picker_option_$label").clickable {
                        onSelect(option)
                        onDismiss()
                    },
                    0f,
                    if (option == selected) {
                        { Icon(painterResource(R.drawable.ic_check), contentDescription = null) }
                    } else {
                        null
                    },
                )
            }
        }
    }

    /** Every model field but the title at its default. */
    private const val ROW_DEFAULTS = 0x3FFFE
}

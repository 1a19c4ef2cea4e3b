package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** Filter rows of the lists (app composables the compiled screens call). */
object BalanceToggleComposables {
    /**
     * The balance filter of an assets filter: a switch on [hasBalance] (only assets with a balance);
     * switching it hands the new value to [onChange].
     */
    @Composable
    @JvmStatic
    fun balanceToggle(scope: ColumnScope, hasBalance: Boolean, onChange: (Boolean) -> Any?) {
        ListItem(
            headlineContent = { Text("Balance") },
            trailingContent = {
                Switch(checked = hasBalance, onCheckedChange = { onChange(it) }, modifier = Modifier.testTag("balance_toggle"))
            },
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * A section's header (AmountFieldsKt's validator and provider sections) as the compiled code calls
     * it: the title's string resource, then the changed word and the composer. Draws the app's section
     * header (AssetRowComponents.SectionHeader) with the title's text.
     */
    @JvmStatic
    fun sectionHeader(title: Int, changed: Int, composer: Composer) {
        AssetRowComponents.SectionHeader(StringResources.stringResource(title, composer), composer, changed)
    }
}

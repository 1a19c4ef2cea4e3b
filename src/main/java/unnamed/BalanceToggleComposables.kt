package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ListItem
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
}

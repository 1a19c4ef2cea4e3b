package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import uniffi.gemstone.BannerEvent
import uniffi.gemstone.GemBannerButton
import uniffi.gemstone.GemBannerRow
import uniffi.gemstone.GemBannerStyle

/** App composables the first commit calls on Disposables. */
object Disposables {
    /**
     * One banner of the wallet home (BannerRowInvoker restarts it with the same arguments and
     * masks): its title and description as the native core describes them, its buttons (buy,
     * receive) and a close button when it can be closed. The onboarding banner's button asks for
     * the notification permission ([onNotificationPermission] with the row); another banner's button
     * runs [onButton]; the close button closes the banner by its key ([onClose]); a tap on a card
     * with a destination runs [onClick].
     */
    @Composable
    @JvmStatic
    fun render(
        row: GemBannerRow,
        onNotificationPermission: (Any?) -> Any?,
        onClose: (Any?) -> Any?,
        onClick: () -> Any? = {},
        onButton: () -> Any? = {},
    ) {
        val content = row.content
        val colors = when (content.style) {
            GemBannerStyle.INFO -> CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer)
            GemBannerStyle.WARNING -> CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.tertiaryContainer)
            GemBannerStyle.ERROR -> CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.errorContainer)
        }
        Card(
            colors = colors,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("banner")
                .clickable(enabled = content.destination != null) { onClick() },
        ) {
            Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.Top) {
                Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    content.title?.let { Text(text = MenuItemKeys.title(it), style = MaterialTheme.typography.titleMedium) }
                    content.description?.let { Text(text = MenuItemKeys.description(it), style = MaterialTheme.typography.bodyMedium) }
                    if (content.buttons.isNotEmpty()) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            content.buttons.forEach { button ->
                                FilledTonalButton(onClick = {
                                    if (row.banner.event == BannerEvent.ONBOARDING) onNotificationPermission(row) else onButton()
                                }) {
                                    Text(text = buttonLabel(button))
                                }
                            }
                        }
                    }
                }
                if (content.canClose) {
                    IconButton(onClick = { onClose(row.key) }, modifier = Modifier.size(24.dp).testTag("banner_close")) {
                        // The first commit's banner close icon, with its description ("cancel_banner").
                        KeyedActionFunction(9.toByte()).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }

    @Composable
    private fun buttonLabel(button: GemBannerButton): String = when (button) {
        GemBannerButton.BUY -> stringResource(R.string.wallet_buy)
        GemBannerButton.RECEIVE -> stringResource(R.string.wallet_receive)
    }

    /** The leverage row's end (AmountFieldsKt): the chevron of a row that opens a picker. */
    @JvmField
    val leverageContent: @Composable () -> Any? = { TransactionRowParts.Chevron() }

    /** The auto-close row's end (AmountFieldsKt): the chevron of a row that opens its editor. */
    @JvmField
    val autocloseContent: @Composable () -> Any? = { TransactionRowParts.Chevron() }

    /** A resource's label in the amount screen's resource selector (a ResourceSelectors.Item). */
    @JvmField
    val resourcesContent: @Composable (Any?) -> Any? = { item -> Text(stringResource((item as ResourceSelectors.Item).title)) }
}

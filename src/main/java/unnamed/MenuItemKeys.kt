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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import uniffi.gemstone.GemBannerButton
import uniffi.gemstone.GemBannerContent
import uniffi.gemstone.GemBannerDescription
import uniffi.gemstone.GemBannerStyle
import uniffi.gemstone.GemBannerTitle

/** Banner cards (the wallet's and an asset's banners). */
object MenuItemKeys {
    /*
     * The entries of an address row's menu (AddressRowMenuLambda passes them to DropdownMenuItem):
     * each entry's label, then its trailing icon.
     */
    private val copyLabel: @Composable () -> Unit = { Text(stringResource(R.string.common_copy)) }
    private val editLabel: @Composable () -> Unit = { Text("Edit") }
    private val removeLabel: @Composable () -> Unit = { Text(stringResource(R.string.common_delete)) }
    private val copyIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_content_copy), contentDescription = null) }
    private val openIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_article), contentDescription = null) }
    private val editIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_person), contentDescription = null) }
    private val removeIcon: @Composable () -> Unit = { Icon(painterResource(R.drawable.ic_delete), contentDescription = null) }

    @JvmField val contentCopy: ComposableLambda = copyLabel as ComposableLambda
    @JvmField val editContact: ComposableLambda = editLabel as ComposableLambda
    @JvmField val removeContact: ComposableLambda = removeLabel as ComposableLambda
    @JvmField val copyDescription: ComposableLambda = copyIcon as ComposableLambda
    @JvmField val openDescription: ComposableLambda = openIcon as ComposableLambda
    @JvmField val editContactDescription: ComposableLambda = editIcon as ComposableLambda
    @JvmField val removeContactDescription: ComposableLambda = removeIcon as ComposableLambda

    /**
     * One banner: its icon, title and description as the native core describes them, its buttons
     * (buy, receive) and a close button when it can be closed. A tap on the card runs [onClick] (its
     * destination), a button [onButton], the close button [onClose].
     */
    @Composable
    @JvmStatic
    fun banner(content: GemBannerContent, onClick: () -> Any?, onClose: () -> Any?, onButton: () -> Any?) {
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
                    content.title?.let { Text(text = title(it), style = MaterialTheme.typography.titleMedium) }
                    content.description?.let { Text(text = description(it), style = MaterialTheme.typography.bodyMedium) }
                    if (content.buttons.isNotEmpty()) {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            content.buttons.forEach { button ->
                                FilledTonalButton(onClick = { onButton() }) {
                                    Text(text = buttonLabel(button))
                                }
                            }
                        }
                    }
                }
                if (content.canClose) {
                    IconButton(onClick = { onClose() }, modifier = Modifier.size(24.dp).testTag("banner_close")) {
                        Icon(painterResource(R.drawable.ic_close), contentDescription = null)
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

    @Composable
    @JvmStatic
    fun title(title: GemBannerTitle): String = when (title) {
        is GemBannerTitle.Stake -> "Stake ${title.assetName}"
        GemBannerTitle.AccountActivation -> stringResource(R.string.banner_account_activation_title)
        GemBannerTitle.Warning -> stringResource(R.string.common_warning)
        GemBannerTitle.ActivateAsset -> "Activate Asset"
        GemBannerTitle.SuspiciousAsset -> stringResource(R.string.asset_verification_suspicious)
        GemBannerTitle.Onboarding -> "Welcome to your wallet"
        GemBannerTitle.TradePerpetuals -> "Trade Perpetuals"
        else -> PromptMapper.words(title.javaClass.simpleName)
    }

    @Composable
    @JvmStatic
    fun description(description: GemBannerDescription): String = when (description) {
        is GemBannerDescription.Stake -> "Earn rewards on your ${description.assetSymbol} by staking."
        is GemBannerDescription.AccountActivation ->
            "${description.networkName} requires a one-time fee of ${AmountFormatter.formatAmount(description.fee)} to activate the account."
        is GemBannerDescription.ExternallyControlledAccount -> "This ${description.networkName} account is controlled by another key."
        is GemBannerDescription.ActivateAsset -> "Activate ${description.assetSymbol} on ${description.networkName} to receive it."
        GemBannerDescription.SuspiciousAsset -> stringResource(R.string.info_asset_status_suspicious_description)
        GemBannerDescription.Onboarding -> "Buy or receive crypto to get started."
        GemBannerDescription.TradePerpetuals -> "Go long or short with leverage."
        else -> PromptMapper.words(description.javaClass.simpleName)
    }
}

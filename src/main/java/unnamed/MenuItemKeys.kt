/*
 * Holds the composable pieces of an address row's dropdown menu and turns banner title and
 * description values into display text. The menu's labels and icons are written as private lambdas
 * and exposed again through public fields typed as the runtime's ComposableLambda, so a caller can
 * pass them to DropdownMenuItem directly. Both mapping functions must run inside composition
 * because some branches read string resources. Kinds they do not list fall back to text built from
 * the value's simple class name.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.duewallet.app.R
import uniffi.gemstone.GemBannerDescription
import uniffi.gemstone.GemBannerTitle

/** The address row menu's entries, and the banner texts (Disposables.render draws the banner). */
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

    /**
     * Each field is the same lambda object as the private value it names, only retyped; the cast
     * runs once, when the object is initialised.
     */
    @JvmField val contentCopy: ComposableLambda = copyLabel as ComposableLambda
    @JvmField val editContact: ComposableLambda = editLabel as ComposableLambda
    @JvmField val removeContact: ComposableLambda = removeLabel as ComposableLambda
    /**
     * The Description fields hold the trailing icons, not text, and every icon passes a null
     * content description.
     */
    @JvmField val copyDescription: ComposableLambda = copyIcon as ComposableLambda
    @JvmField val openDescription: ComposableLambda = openIcon as ComposableLambda
    @JvmField val editContactDescription: ComposableLambda = editIcon as ComposableLambda
    @JvmField val removeContactDescription: ComposableLambda = removeIcon as ComposableLambda

    /**
     * Fixed English text is mixed with resource lookups. A Stake title is built from its asset
     * name, so an assetName of "TON" gives "Stake TON".
     */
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

    /**
     * Descriptions that carry data put their fields into the text. The account activation text
     * formats its fee through AmountFormatter before inserting it.
     */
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

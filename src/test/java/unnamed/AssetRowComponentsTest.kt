package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.GemAssetIcon
import uniffi.gemstone.GemAssetIconImage
import uniffi.gemstone.GemAssetItemRow
import uniffi.gemstone.GemAssetItemTrailing
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemRowText
import uniffi.gemstone.GemValueTone

/**
 * The first commit's asset row (AssetRowComponents.AssetItemEntry -> AssetItemRow): hidden
 * balances mask the value trailing only where the core's row allows masking; the price line shows
 * the subtitle with its extra (the day's change) beside it.
 */
@RunWith(RobolectricTestRunner::class)
class AssetRowComponentsTest {
    private fun text(value: String, tone: GemValueTone) = GemRowText(GemLocalizedText.Text(value), tone)

    private fun row(title: String, value: String, masks: Boolean) = GemAssetItemRow(
        GemAssetIcon(GemAssetIconImage.Local("bitcoin"), null, "B"),
        title,
        null,
        text("$60,000.00", GemValueTone.NEUTRAL),
        text("+1.50%", GemValueTone.POSITIVE),
        GemAssetItemTrailing.Value(text(value, GemValueTone.PLAIN), null),
        masks,
    )

    @Test
    fun hiddenBalanceMasksOnlyRowsThatAllowIt() {
        val masked = AssetItemState("bitcoin", row("Bitcoin", "0.5 BTC", masks = true), balanceHidden = true, pinned = false)
        val shown = AssetItemState("usd", row("Dollar", "12 USD", masks = false), balanceHidden = true, pinned = false)
        compose {
            Column {
                AssetRowComponents.AssetItemEntry(masked, ButtonSize.First, androidx.compose.ui.Modifier, null, null, currentComposer, 0, 0)
                AssetRowComponents.AssetItemEntry(shown, ButtonSize.Last, androidx.compose.ui.Modifier, null, null, currentComposer, 0, 0)
            }
        }
        val texts = texts()
        assertTrue(texts.toString(), "Bitcoin" in texts && "Dollar" in texts)
        assertFalse(texts.toString(), "0.5 BTC" in texts)
        assertTrue(texts.toString(), AssetSectionComposables.HIDDEN_BALANCE in texts)
        assertTrue(texts.toString(), "12 USD" in texts)
        assertTrue(texts.toString(), "$60,000.00" in texts && "+1.50%" in texts)
    }

    @Test
    fun iconTitleRowTitlesTheAssetByItsName() {
        val token = uniffi.gemstone.Asset("ethereum_0xdac17f958d2ee523a2206206994597c13d831ec7", "Tether USD", "USDT", 6u, uniffi.gemstone.AssetType.ERC20)
        compose {
            AssetRowComponents.IconTitleRow(AssetIdValue(token), ButtonSize.Single, androidx.compose.ui.Modifier, null, SupportingText("USDT · Ethereum"), null, currentComposer, 0, 8)
        }
        val texts = texts()
        assertTrue(texts.toString(), "Tether USD" in texts)
        assertTrue(texts.toString(), "USDT · Ethereum" in texts)
        assertTrue(texts.toString(), "U" in texts)
    }

    private lateinit var activity: ComponentActivity

    private fun compose(content: @Composable () -> Unit) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { content() }
        settleFrames()
    }

    private fun texts(): List<String> = composedNodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }
}

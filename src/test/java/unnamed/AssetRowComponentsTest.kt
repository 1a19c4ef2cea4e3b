/*
 * Composes one asset entry with balances hidden, for a row whose masking flag is false. It checks
 * that the value text still shows and that the hidden-balance placeholder does not. The row helper
 * keeps the icon, price and price change fixed, so only the title, value and masking flag vary.
 * The texts are read from the semantics tree after settling frames.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
 * balances leave the value trailing of a row the core does not let mask (a masked row: HomeStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class AssetRowComponentsTest {
    private fun text(value: String, tone: GemValueTone) = GemRowText(GemLocalizedText.Text(value), tone)

    /**
     * The row's trailing part is a plain value built from the value text; masks is the row's own
     * flag for whether hidden balances may replace that value.
     */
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
    fun hiddenBalanceLeavesARowThatDoesNotAllowMasking() {
        // Balances are hidden for the whole entry, but masks = false on the row keeps its value
        // visible.
        val shown = AssetItemState("usd", row("Dollar", "12 USD", masks = false), balanceHidden = true, pinned = false)
        // The entry is called directly with a plain Modifier and null for its two optional
        // arguments.
        compose { AssetRowComponents.AssetItemEntry(shown, ButtonSize.Single, androidx.compose.ui.Modifier, null, null, currentComposer, 0, 0) }
        val texts = texts()
        // Both conditions sit in one assertion, and on failure the message lists every composed
        // text.
        assertTrue(texts.toString(), "12 USD" in texts && AssetSectionComposables.HIDDEN_BALANCE !in texts)
    }

    private lateinit var activity: ComponentActivity

    /**
     * Composes any content and stores the activity before texts() reads it.
     */
    private fun compose(content: @Composable () -> Unit) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { content() }
        settleFrames()
    }

    private fun texts(): List<String> = composedNodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }
}

/*
 * Composes a home banner and a reward redemption row in a Robolectric activity and checks their
 * click actions and enabled state through the semantics tree. For the banner, separate lists
 * record the permission, close and button callbacks, so a test can see which one a click reached.
 * For the reward, it checks the title text and that the Redeem button carries the Disabled
 * property when the reward cannot be redeemed. Every compose and click is followed by settling
 * frames, so the assertions see the recomposed screen.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.Banner
import uniffi.gemstone.BannerEvent
import uniffi.gemstone.BannerState
import uniffi.gemstone.GemAssetIcon
import uniffi.gemstone.GemAssetIconImage
import uniffi.gemstone.GemBannerButton
import uniffi.gemstone.GemBannerContent
import uniffi.gemstone.GemBannerDescription
import uniffi.gemstone.GemBannerKey
import uniffi.gemstone.GemBannerRow
import uniffi.gemstone.GemBannerStyle
import uniffi.gemstone.GemBannerTitle
import uniffi.gemstone.GemFormattedNumber
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemNumberDisplay
import uniffi.gemstone.GemNumberNotation
import uniffi.gemstone.GemNumberRounding
import uniffi.gemstone.GemNumberUnit
import uniffi.gemstone.GemPrecision
import uniffi.gemstone.GemRewardsRedemption
import uniffi.gemstone.GemValueTone

/**
 * The wallet home's banner (Disposables.render, restarted by the first commit's BannerRowInvoker)
 * and a reward to redeem (StringUtils.redemptionItem, restarted by RedemptionContentLambda):
 * a banner other than onboarding's runs its button action, the close button closes the banner by
 * its key; a reward's Redeem button is disabled while the core says it cannot be redeemed.
 */
@RunWith(RobolectricTestRunner::class)
class BannerAndRedemptionRowsTest {
    /**
     * The key and the banner share the wallet id and the event. The content has exactly one BUY
     * button, and whether it can be closed is set by the caller.
     */
    private fun bannerRow(event: BannerEvent, title: GemBannerTitle, canClose: Boolean) = GemBannerRow(
        GemBannerKey("w1", null, event),
        Banner("w1", null, event, BannerState.ACTIVE),
        GemBannerContent(null, title, GemBannerDescription.Onboarding, null, GemBannerStyle.INFO, listOf(GemBannerButton.BUY), canClose),
    )

    @Test
    fun otherBannerButtonRunsItsActionAndCloseClosesByKey() {
        // A trade perpetuals event keeps the banner off the onboarding path, so its button should
        // run onButton.
        val row = bannerRow(BannerEvent.TRADE_PERPETUALS, GemBannerTitle.TradePerpetuals, canClose = true)
        val permissions = mutableListOf<Any?>()
        val closed = mutableListOf<Any?>()
        var buttons = 0
        // Each callback writes to its own record: permission requests, closed keys, and a count of
        // button presses.
        compose { Disposables.render(row, { permissions += it }, { closed += it }, onButton = { buttons++ }) }

        // The Buy label is read from resources to find the button by its text.
        click(activity.getString(com.duewallet.app.R.string.wallet_buy))
        assertEquals(1, buttons)
        // The button press did not ask for any permission.
        assertTrue(permissions.isEmpty())

        // The close button is found by its test tag, since the click helper can only find nodes by
        // text.
        val close = nodes().first { "banner_close" == it.config.getOrNull(SemanticsProperties.TestTag) }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        // Closing passes the row's key, exactly once.
        assertEquals(listOf<Any?>(row.key), closed)
    }

    /**
     * Each number shows from 0 to 2 fraction digits, in plain notation, rounded to the nearest
     * value.
     */
    private fun number(value: Double, unit: GemNumberUnit) = GemFormattedNumber(
        value, unit, GemNumberDisplay.Number(GemPrecision.Fraction(0u, 2u)), GemNumberNotation.PLAIN, GemValueTone.PLAIN, GemNumberRounding.TO_NEAREST, null,
    )

    /**
     * The id "r1" is what gives the Redeem button its redeem_r1 tag, which the test looks up.
     */
    private fun redemption(canRedeem: Boolean) = GemRewardsRedemption(
        "r1", "ethereum", GemAssetIcon(GemAssetIconImage.Local("ethereum"), null, null), GemLocalizedText.Text("Ethereum reward"),
        canRedeem, number(1000.0, GemNumberUnit.Plain), number(5.0, GemNumberUnit.Currency("USD")), GemLocalizedText.Text("Redeem 1000 points?"),
    )

    @Test
    fun rewardIsNotRedeemableWhenItCannotBe() {
        // The trailing lambda is the redeem action; it does nothing, since only the button's
        // disabled state is checked.
        compose { RedemptionItem(redemption(canRedeem = false), ButtonSize.Single) { } }
        assertTrue(texts().toString(), "Ethereum reward" in texts())
        // A disabled button carries the Disabled semantics property, so the check is for its
        // presence, not for a value.
        assertTrue(nodes().first { "redeem_r1" == it.config.getOrNull(SemanticsProperties.TestTag) }.config.contains(SemanticsProperties.Disabled))
    }

    private lateinit var activity: ComponentActivity

    private fun compose(content: @Composable () -> Unit) {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { content() }
        settle()
    }

    private fun click(text: String) {
        // Of the clickable nodes whose subtree holds the text, the last one in the node list is
        // taken.
        val node = nodes().last { it.config.getOrNull(SemanticsActions.OnClick) != null && text in textsUnder(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun settle() = settleFrames()

    private fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun nodes(): List<SemanticsNode> = composedNodes(activity)
}

package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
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
import uniffi.gemstone.Currency
import uniffi.gemstone.GemAmountSymbolPlacement
import uniffi.gemstone.GemPriceAlertInput
import uniffi.gemstone.GemPriceAlertPrompt
import uniffi.gemstone.GemPriceAlertSymbol
import uniffi.gemstone.PriceAlertDirection
import uniffi.gemstone.PriceAlertNotificationType

/**
 * The set-price-alert screen as the first commit calls it (PriceAlertScreen.render, restarted by
 * PriceAlertContentLambda): the type and direction chips hand the tapped choice over, and the
 * confirm button saves only while its state is Enabled.
 */
@RunWith(RobolectricTestRunner::class)
class PriceAlertScreenTest {
    private lateinit var activity: ComponentActivity

    @Test
    fun chipsReportTheChoiceAndConfirmFollowsTheButtonState() {
        val types = mutableListOf<PriceAlertNotificationType>()
        val directions = mutableListOf<PriceAlertDirection>()
        var confirms = 0
        val button = mutableStateOf(ButtonState.Disabled)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PriceAlertScreen.render(
                TextFieldState(), PriceAlertNotificationType.PRICE, PriceAlertDirection.UP,
                GemPriceAlertPrompt.PRICE_OVER.ordinal,
                GemPriceAlertInput("0", GemPriceAlertSymbol.Currency(Currency.USD), GemAmountSymbolPlacement.LEADING, null),
                "65000", emptyList(), null, button.value, SnackbarHostState(),
                { types += it }, { directions += it }, { confirms++ }, {},
            )
        }
        settle()
        assertTrue(texts().toString(), "Price Over" in texts() && "65000" in texts())

        click("Down")
        click("Price Percent Change")
        assertEquals(listOf(PriceAlertDirection.DOWN), directions)
        assertEquals(listOf(PriceAlertNotificationType.PRICE_PERCENT_CHANGE), types)

        assertTrue(confirmNode().config.contains(SemanticsProperties.Disabled))
        button.value = ButtonState.Enabled
        settle()
        assertTrue(!confirmNode().config.contains(SemanticsProperties.Disabled))
        click("Confirm")
        assertEquals(1, confirms)
    }

    private fun confirmNode(): SemanticsNode =
        allNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Confirm" in textsUnder(it) }

    private fun click(text: String) {
        val node = allNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in textsUnder(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun settle() = settleFrames()

    private fun texts(): List<String> = allNodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    }

    private fun allNodes(): List<SemanticsNode> = composedNodes(activity)
}

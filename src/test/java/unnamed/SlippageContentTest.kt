package unnamed

import android.os.Looper
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.duewallet.app.R
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.GemFormattedNumber
import uniffi.gemstone.GemNumberDisplay
import uniffi.gemstone.GemNumberNotation
import uniffi.gemstone.GemNumberRounding
import uniffi.gemstone.GemNumberUnit
import uniffi.gemstone.GemSlippageFooter
import uniffi.gemstone.GemSlippageSelection
import uniffi.gemstone.GemSlippageSuggestion
import uniffi.gemstone.GemSlippageViewState
import uniffi.gemstone.GemValueTone

/**
 * The swap's slippage sheet of the first commit (SlippageComposablesKt.SlippageContent, its
 * content SlippageContentLambda kind 1 and footer SlippageAmountText) composed in an activity
 * (the open ModalBottomSheet itself is drawn by SwapSlippageStartTest, which also types a percent
 * into it); its body reports a suggestion as typed input and the Auto switch's new value, and shows
 * the session's footer (maximum).
 */
@RunWith(RobolectricTestRunner::class)
class SlippageContentTest {
    private fun percent(text: String) =
        GemFormattedNumber(text.toDouble(), GemNumberUnit.Percent, GemNumberDisplay.Abbreviated, GemNumberNotation.PLAIN, GemValueTone.PLAIN, GemNumberRounding.TO_NEAREST, text)

    private fun view(isAuto: Boolean = false, input: String = "1", footer: GemSlippageFooter? = null) = GemSlippageViewState(
        isAuto,
        input,
        "0.5",
        footer,
        true,
        GemSlippageSelection.Manual(100u),
        listOf(GemSlippageSuggestion(50u, percent("0.5"), "0.5"), GemSlippageSuggestion(100u, percent("1"), "1"), GemSlippageSuggestion(300u, percent("3"), "3")),
    )

    private val inputs = mutableListOf<String>()
    private val autos = mutableListOf<Boolean>()
    private lateinit var activity: ComponentActivity
    private var controller: org.robolectric.android.controller.ActivityController<ComponentActivity>? = null

    /** Closes the activity (and the sheet's dialog with it) so no frames run after the test. */
    @After
    fun close() {
        controller?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The sheet's body (SlippageContentLambda kind 1) as the sheet composes it, in a column. */
    @Test
    fun sheetBodyReportsSuggestionAndAutoAndShowsTheFooter() {
        controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        activity = controller!!.get()
        val body = SlippageContentLambda(1, view(footer = GemSlippageFooter.Maximum(percent("50"))), { text: String -> inputs += text }, { auto: Boolean -> autos += auto }, false)
        activity.setContent {
            Column { body.invoke(this, currentComposer, 0) }
        }
        settleFrames()
        val texts = texts()
        assertTrue(texts.toString(), "Auto" in texts)
        assertTrue(texts.toString(), "3%" in texts)
        assertTrue(texts.toString(), activity.getString(R.string.common_maximum_value, "50%") in texts)

        click("3%")
        assertEquals(listOf("3"), inputs)

        val switch = allNodes().first { it.config.getOrNull(SemanticsProperties.TestTag) == "slippage_auto" }
        switch.config[SemanticsActions.OnClick].action!!.invoke()
        settleFrames()
        assertEquals(listOf(true), autos)
    }

    private fun click(text: String) {
        val node = allNodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && text in textsUnder(it) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settleFrames()
    }

    private fun texts(): List<String> = allNodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) }.orEmpty()
    }

    /** The semantics of every compose root on screen: the activity's and the sheet's dialog window. */
    private fun allNodes(): List<SemanticsNode> =
        WindowManagerGlobal.getInstance().windowViews.mapNotNull { findComposeRoot(it) }
            .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
}

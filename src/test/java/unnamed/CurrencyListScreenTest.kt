package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.duewallet.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import uniffi.gemstone.Currency
import uniffi.gemstone.GemCurrencyList
import uniffi.gemstone.GemCurrencyRow
import uniffi.gemstone.GemCurrencySection
import uniffi.gemstone.GemCurrencySectionKind
import uniffi.gemstone.GemListPhase

/**
 * The currency screen of the first commit (CurrencyListScreenKt.CurrencyListScreen, compiled
 * Compose code joined to the real runtime) composed in an activity: its title and the currency
 * rows are on screen, and a tap on a row hands that row to the screen's action.
 */
@RunWith(RobolectricTestRunner::class)
class CurrencyListScreenTest {
    private val usd = GemCurrencyRow(Currency.USD, "US Dollar", true)
    private val eur = GemCurrencyRow(Currency.EUR, "Euro", false)
    private val list = GemCurrencyList(
        listOf(GemCurrencySection(GemCurrencySectionKind.RECOMMENDED, listOf(usd, eur))),
        GemListPhase.Rows,
    )

    @Test
    fun showsTitleAndCurrenciesAndReportsTheTappedRow() {
        val tapped = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val filter = remember { TextFieldState() }
            val snackbar = remember { SnackbarHostState() }
            CurrencyListScreenKt.CurrencyListScreen(list, filter, snackbar, { row: Any? -> tapped += row }, {}, currentComposer, 0)
        }
        settle()

        val nodes = semanticsNodes(activity)
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), activity.getString(R.string.settings_currency) in texts)
        assertTrue(texts.toString(), "US Dollar" in texts)
        assertTrue(texts.toString(), "Euro" in texts)

        val euroRow = nodes.first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                textsUnder(node).contains("Euro")
        }
        euroRow.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
        assertEquals(listOf<Any?>(eur), tapped)
    }

    private fun settle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { textsUnder(it) }

    private fun semanticsNodes(activity: ComponentActivity): List<SemanticsNode> {
        val root = findRoot(activity.window.decorView) ?: error("no compose root in the activity")
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}

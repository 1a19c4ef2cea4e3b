package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.GemNameIndicator
import java.time.Duration

/**
 * The first commit's recipient section (RecipientFieldContent): each field's scan button names its
 * own field (the fields by chain and what is typed in them: TransferStartTest).
 */
@RunWith(RobolectricTestRunner::class)
class RecipientFieldContentTest {
    private val scanned = mutableListOf<Any?>()

    private fun show(hasMemo: Boolean): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                item {
                    RecipientFieldContent(
                        "", {}, GemNameIndicator.SUCCESS, "alice.eth", { scanned += it }, {},
                        hasMemo, "", {},
                    ).invoke(this, currentComposer, 0)
                }
            }
        }
        settle()
        return activity
    }

    @Test
    fun eachScanNamesItsField() {
        val activity = show(hasMemo = true)
        val scans = nodes(activity).filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Scan QR Code") == true }
        assertEquals(2, scans.size)
        scans.forEach { clickable(it).config[SemanticsActions.OnClick].action!!.invoke() }
        settle()
        assertEquals(listOf<Any?>(RecipientScanField.Address, RecipientScanField.Memo), scanned)

        assertTrue(texts(activity).toString(), "alice.eth" in texts(activity))
    }

    private fun clickable(node: SemanticsNode): SemanticsNode =
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }

    private fun texts(activity: ComponentActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> =
        root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}

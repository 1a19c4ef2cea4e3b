package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The first commit's PairedMeasurePolicy (two items on one row): the narrower item gets its full
 * width, the other what is left after the spacing; the row takes the full width and the height of
 * the taller item, the second item at the end.
 */
@RunWith(RobolectricTestRunner::class)
class PairedMeasurePolicyTest {
    @Test
    fun narrowerItemFirstThenTheRestWithSpacing() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalDensity provides Density(1f)) {
                Layout(
                    content = {
                        // Wants 80 wide but only 100 - 8 - 30 = 62 is left once the narrower one has its 30.
                        Box(Modifier.testTag("first").size(80.dp, 10.dp))
                        Box(Modifier.testTag("second").size(30.dp, 20.dp))
                    },
                    modifier = Modifier.testTag("row").width(100.dp),
                    measurePolicy = PairedMeasurePolicy(8),
                )
            }
        }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val nodes = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .associateBy { it.config.getOrNull(SemanticsProperties.TestTag) }
        val row = nodes["row"]!!
        val first = nodes["first"]!!
        val second = nodes["second"]!!
        assertEquals(100 to 20, row.size.width to row.size.height)
        assertEquals(62, first.size.width)
        assertEquals(30, second.size.width)
        assertEquals(70f, second.positionInRoot.x - row.positionInRoot.x, 0f)
        assertEquals(5f, first.positionInRoot.y - row.positionInRoot.y, 0f)
    }

    private fun root(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }
}

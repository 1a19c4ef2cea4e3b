package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The first commit's OffsetModifierNode (foundation's padding node) in a real layout: the node is
 * the padding around a 20 x 10 child, and its size, its intrinsic width (IntrinsicSizeMeasurePolicy's
 * defaults) and where it places the child follow the four paddings; a direction-aware node mirrors
 * the start padding in a right-to-left layout.
 */
@RunWith(RobolectricTestRunner::class)
class PaddingNodeTest {
    private class PaddingElement(val left: Float, val top: Float, val right: Float, val bottom: Float, val rtlAware: Boolean) :
        ModifierNodeElement<OffsetModifierNode>() {
        override fun create() = OffsetModifierNode().also { update(it) }
        override fun update(node: OffsetModifierNode) {
            node.paddingLeft = left; node.paddingTop = top; node.paddingRight = right; node.paddingBottom = bottom; node.isRtl = rtlAware
        }
        override fun hashCode() = listOf(left, top, right, bottom, rtlAware).hashCode()
        override fun equals(other: Any?) = other is PaddingElement &&
            listOf(left, top, right, bottom, rtlAware) == listOf(other.left, other.top, other.right, other.bottom, other.rtlAware)
    }

    @Test
    fun padsMeasuresIntrinsicallyAndPlacesByDirection() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CompositionLocalProvider(LocalDensity provides Density(1f)) {
                Row {
                    // Intrinsic width of the padded box: 20 + 4 + 6.
                    Box(Modifier.width(IntrinsicSize.Max).testTag("intrinsic")) {
                        Box(Modifier.testTag("padded").then(PaddingElement(4f, 0f, 6f, 0f, true))) {
                            Box(Modifier.size(20.dp, 10.dp).testTag("child"))
                        }
                    }
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        Box(Modifier.testTag("rtl").then(PaddingElement(4f, 2f, 6f, 3f, true))) {
                            Box(Modifier.size(20.dp, 10.dp).testTag("rtlChild"))
                        }
                    }
                }
            }
        }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val nodes = semanticsNodes(activity).associateBy { it.config.getOrNull(SemanticsProperties.TestTag) }

        assertEquals(30, nodes["intrinsic"]!!.size.width)
        val padded = nodes["padded"]!!
        assertEquals(30 to 10, padded.size.width to padded.size.height)
        assertEquals(4f, nodes["child"]!!.positionInRoot.x - padded.positionInRoot.x, 0f)

        val rtl = nodes["rtl"]!!
        assertEquals(30 to 15, rtl.size.width to rtl.size.height)
        // The start padding (4) is on the right in a right-to-left layout: the child starts at 6.
        assertEquals(6f, nodes["rtlChild"]!!.positionInRoot.x - rtl.positionInRoot.x, 0f)
        assertEquals(2f, nodes["rtlChild"]!!.positionInRoot.y - rtl.positionInRoot.y, 0f)
    }

    private fun semanticsNodes(activity: ComponentActivity): List<SemanticsNode> {
        val root = findRoot(activity.window.decorView)!!
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}

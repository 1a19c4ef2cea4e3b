package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Shared by the tests that compose one of the first commit's composables in a plain activity. */
fun composedNodes(activity: ComponentActivity): List<SemanticsNode> {
    val root = findComposeRoot(activity.window.decorView) ?: error("no compose root in the activity")
    return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
}

/** Runs the main looper for half a second of frames. */
fun settleFrames() {
    repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}

/** The texts of a node and of all nodes under it. */
fun textsUnder(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsUnder(it) }

private fun findComposeRoot(view: View): RootForTest? {
    if (view is RootForTest) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
    }
    return null
}

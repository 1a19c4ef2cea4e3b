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

/** The compose roots at or under [view] (a second one among them: a popup's). */
fun composeRoots(view: View): List<RootForTest> =
    (if (view is RootForTest) listOf(view) else emptyList()) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } } ?: emptyList())

/** The nodes of every compose root in the activity's window. */
fun allComposedNodes(activity: ComponentActivity): List<SemanticsNode> =
    composeRoots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

/** The texts of every node in the activity's composition. */
fun composedTexts(activity: ComponentActivity): List<String> =
    composedNodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Runs the main looper for half a second of frames. */
fun settleFrames() {
    repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}

/** The texts of a node and of all nodes under it. */
fun textsUnder(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { textsUnder(it) }

/** The first compose root at or under [view]. */
fun findComposeRoot(view: View): RootForTest? {
    if (view is RootForTest) return view
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
    }
    return null
}

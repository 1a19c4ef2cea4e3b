@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The first commit's KeyedNodeElement (foundation's focusable element) makes its layout focusable
 * and reports focus to its interaction source.
 */
@RunWith(RobolectricTestRunner::class)
class KeyedNodeElementTest {
    @Test
    fun focusingTheNodeEmitsFocusToTheSource() {
        val source = MutableInteractionSource()
        val seen = mutableListOf<Interaction>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LaunchedEffect(source) { source.interactions.collect { seen += it } }
            Box(Modifier.testTag("focusable").then(KeyedNodeElement(source)).size(10.dp))
        }
        settle()
        val node = semanticsRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == "focusable" }
        assertEquals(false, node.config.getOrNull(SemanticsProperties.Focused))
        node.config[SemanticsActions.RequestFocus].action!!.invoke()
        settle()
        assertTrue(seen.toString(), seen.singleOrNull() is FocusInteraction.Focus)
    }

    private fun settle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    private fun semanticsRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) semanticsRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}

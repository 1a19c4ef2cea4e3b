package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.duewallet.app.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import uniffi.gemstone.GemConnectionPermission

/**
 * The first commit's list rows of a connection's permissions (GemListItemLambda kind 2, drawn
 * through the app's row CoroutineJobKt.listItem) composed in a lazy list: each row shows its texts.
 */
@RunWith(RobolectricTestRunner::class)
class GemListItemLambdaTest {
    private lateinit var activity: ComponentActivity

    private fun compose(items: List<Any>, kind: Byte): List<String> {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val rows = GemListItemLambda(items, items.size, kind)
            LazyColumn {
                items(items.size) { index -> rows.invoke(this, index, currentComposer, 0) }
            }
        }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        val root = findRoot(activity.window.decorView) ?: error("no compose root")
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        }
    }

    @Test
    fun permissionRowsShowTheirTexts() {
        val texts = compose(listOf(GemConnectionPermission.VIEW_BALANCE, GemConnectionPermission.APPROVAL_REQUESTS), 2)
        assertTrue(texts.toString(), activity.getString(R.string.wallet_connect_permissions_view_balance) in texts)
        assertTrue(texts.toString(), activity.getString(R.string.wallet_connect_permissions_approval_requests) in texts)
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}

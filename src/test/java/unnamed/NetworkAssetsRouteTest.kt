package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaService
import uniffi.gemstone.WalletSource
import java.time.Duration

/**
 * Job 7 from the start: the first commit's NetworkAssetsRoute (what the asset's network row opens)
 * opens the chain's assets screen for the chain it carries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class NetworkAssetsRouteTest {
    private fun frames(n: Int) = repeat(n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }

    private fun screenText(view: View, lines: MutableList<String> = mutableListOf()): List<String> {
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, lines)
        if (view is ViewGroup) for (i in 0 until view.childCount) screenText(view.getChildAt(i), lines)
        return lines
    }

    private fun collect(node: SemanticsNode, lines: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { lines.add(it.text) }
        node.children.forEach { collect(it, lines) }
    }

    @Test
    fun networkAssetsRouteShowsTheChainsAssets() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val service = app.registry().walletService.get() as BrireRiaService
        runBlocking {
            service.importWallet(
                BrireRiaImportRequest(BrireRiaImportKind.ADDRESS, "bitcoin", "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", null, "Watch", WalletSource.IMPORT)
            )
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.appViewModel().isReady.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        frames(30)
        val navigator = activity.appViewModel().navigator
        val route = NetworkAssetsRoute(parseChain("bitcoin"))
        navigator.navigate(route)
        var text = screenText(activity.window.decorView)
        // The screen's title names the chain (the view model read it from the route's argument).
        repeat(150) {
            if (text.none { it.endsWith("· Bitcoin") }) {
                frames(1)
                text = screenText(activity.window.decorView)
            }
        }
        assertEquals(route, navigator.currentRoute)
        assertTrue(text.toString(), text.any { it.endsWith("· Bitcoin") })
        navigator.reset()
        frames(30)
    }
}

package unnamed

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.MainActivity
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BalancesDao
import com.brireria.android.windows
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaService
import uniffi.gemstone.WalletSource
import java.time.Duration

/**
 * A chain's assets from the start: the first commit's NetworkAssetsRoute (what the asset's network row opens)
 * opens the chain's assets screen for the chain it carries: the wallet's asset on the chain with
 * its stored balance, no error for the opening refresh the offline core cannot make, and a pin
 * from the row's menu that moves the asset to the pinned section and is stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class NetworkAssetsRouteTest {
    private lateinit var activity: MainActivity

    /** One frame: the main looper runs 16 ms, then every window's compose roots measure and lay out (Robolectric draws nothing). */
    private fun frames(n: Int) = repeat(n) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        windows(activity).flatMap { composeRoots(it) }.distinct().forEach { it.measureAndLayoutForTest() }
        shown += screenText()
        Thread.sleep(10)
    }

    /** Every text the screen showed in a frame (a message shows for a few seconds only). */
    private val shown = mutableSetOf<String>()

    private fun nodes(): List<SemanticsNode> = windows(activity).flatMap { composeRoots(it) }.distinct().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    private fun screenText(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(800) { if (condition()) return true; frames(1) }
        return condition()
    }

    private fun tagged(tag: String) = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Long-presses the bitcoin row and picks [entry] from its menu (a popup: frames come only as the clock advances). */
    private fun menu(entry: String) {
        ShadowChoreographer.setPaused(true)
        try {
            tagged("asset_bitcoin")!!.config[SemanticsActions.OnLongClick].action!!.invoke()
            assertTrue(waitFor { entry in screenText() })
            nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == entry } }
                .let { node -> generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null } }
                .config[SemanticsActions.OnClick].action!!.invoke()
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    @Test
    fun networkAssetsRouteShowsTheChainsAssetsAndPinsOne() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val registry = app.registry()
        val service = registry.walletService.get() as BrireRiaService
        runBlocking {
            service.importWallet(
                BrireRiaImportRequest(BrireRiaImportKind.ADDRESS, "bitcoin", "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", null, "Watch", WalletSource.IMPORT)
            )
        }
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The first start in a test JVM loads and instruments most of the app's classes (as start() allows for).
        val deadline = System.currentTimeMillis() + 60_000
        while (activity.appViewModel().isReady.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        frames(30)
        // The wallet's bitcoin as a sync from the network would leave it (the stand-in core is offline).
        val walletId = (registry.sessionRepository.get() as SessionRepository).session.value!!.wallet.id
        val balances = registry.balancesDao.get() as BalancesDao
        assertTrue(waitFor { runBlocking(Dispatchers.IO) { balances.getByAssets(walletId, listOf("bitcoin")) }.isNotEmpty() })
        runBlocking(Dispatchers.IO) {
            val balance = balances.getByAssets(walletId, listOf("bitcoin")).first()
            balances.update(balance.copy(available = "50000000", availableAmount = 0.5, totalAmount = 0.5))
        }

        val navigator = activity.appViewModel().navigator
        val route = NetworkAssetsRoute(parseChain("bitcoin"))
        navigator.navigate(route)
        // The title names the chain (the view model read it from the route's argument), the row the
        // chain's asset and its balance.
        assertTrue(waitFor { screenText().let { text -> text.any { it.endsWith("· Bitcoin") } && "Bitcoin" in text && "0.5 BTC" in text } })
        assertEquals(route, navigator.currentRoute)
        frames(30)
        var text = screenText()
        assertTrue(shown.toString(), shown.none { it.contains("error", true) })
        assertTrue(text.toString(), "Pinned" !in text && tagged("network_assets_empty") == null)

        // Pin from the row's menu (a long press on the row).
        menu("Pin")
        assertTrue(screenText().toString(), waitFor { "Pinned" in screenText() })
        text = screenText()
        assertTrue(text.toString(), "Bitcoin" in text && "0.5 BTC" in text)
        fun stored() = runBlocking { (registry.assetsDao.get() as AssetsDao).getWalletAssets(walletId, emptySet()) }.first { it.asset.id == "bitcoin" }.balance!!
        assertTrue(stored().isPinned)
        // Hidden from the row's menu, the pinned asset is listed under Hidden, where its menu's Unpin unpins it.
        menu("Hide")
        assertTrue(waitFor { "Hidden" in screenText() })
        menu("Unpin")
        assertTrue(waitFor { !stored().isPinned })
        navigator.reset()
        frames(30)
    }
}

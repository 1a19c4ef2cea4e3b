package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.features.assets.viewmodels.select.SelectAssetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uniffi.gemstone.Account
import uniffi.gemstone.Asset
import uniffi.gemstone.Currency
import uniffi.gemstone.GemSelectAssetType
import uniffi.gemstone.NativeServices
import uniffi.gemstone.Wallet
import java.time.Duration

/**
 * The asset pickers with their view model over the Room store and the stand-in native selection
 * service. The first commit's SelectAssetScreenKt.SelectAssetScreen is the deposit picker: it gets
 * its model for GemSelectAssetType.Deposit and lists only what the wallet holds; a tap picks the
 * asset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1000dp")
class SelectAssetScreenTest {
    private val db = DbFixtures.open()
    private val native = NativeServices()
    private lateinit var wallet: Wallet

    private class Session(wallet: Wallet) : SessionRepository {
        override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet, Currency.USD))
        override fun getSession(): WalletSession = session.value!!
    }

    @After
    fun close() = db.close()

    private fun seed() = runBlocking {
        wallet = native.wallet(
            "w1", uniffi.gemstone.WalletType.MULTICOIN,
            Account("bitcoin", "bc1qexample", "m/84'/0'/0'/0/0", null),
            Account("ethereum", "0x0000000000000000000000000000000000000001", "m/44'/60'/0'/0/0", null),
        )
        native.session.current = "w1"
        db.walletsDao().insert(DbFixtures.wallet("w1"))
        db.assetsDao().insert(listOf(DbFixtures.asset("bitcoin", rank = 100).copy(name = "Bitcoin"), DbFixtures.asset("ethereum", rank = 90).copy(name = "Ethereum")))
        db.balancesDao().insert(DbFixtures.balance("w1", "bitcoin", 1.5))
    }

    private fun model(type: GemSelectAssetType) =
        SelectAssetViewModel(type, native.assetSelectionService, Session(wallet), db.assetsDao(), Dispatchers.Unconfined)

    @Test
    fun depositPickerListsOnlyHeldAssetsAndPicksOne() {
        seed()
        val types = mutableListOf<GemSelectAssetType>()
        val picked = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = { type: GemSelectAssetType -> types += type; model(type) }
        activity.setContent {
            CompositionLocalProvider(LocalSelectAssetViewModels provides factory) {
                SelectAssetScreenKt.SelectAssetScreen({ }, { asset: Any? -> picked += asset }, null, currentComposer, 0)
            }
        }
        waitFor(activity) { "Bitcoin" in texts(activity) }
        assertEquals(listOf<GemSelectAssetType>(GemSelectAssetType.Deposit), types)
        assertFalse(texts(activity).toString(), "Ethereum" in texts(activity))
        click(activity, "select_bitcoin")
        waitFor(activity) { picked.isNotEmpty() }
        assertEquals("bitcoin", (picked.single() as Asset).id)
    }

    private fun waitFor(activity: ComponentActivity, condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(20)
        }
        error("condition not met: " + texts(activity))
    }

    private fun click(activity: ComponentActivity, tag: String) {
        val node = nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        val target = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun texts(activity: ComponentActivity): List<String> =
        nodes(activity).flatMap { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.let(AnnotatedString::text))
        }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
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

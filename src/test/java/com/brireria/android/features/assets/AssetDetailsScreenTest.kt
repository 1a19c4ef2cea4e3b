package com.brireria.android.features.assets

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BalancesDao
import com.brireria.android.data.services.store.database.BannersDao
import com.brireria.android.data.services.store.database.PriceAlertsDao
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.features.assets.viewmodels.asset.AssetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uniffi.gemstone.Account
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetBasic
import uniffi.gemstone.AssetProperties
import uniffi.gemstone.AssetRank
import uniffi.gemstone.AssetScore
import uniffi.gemstone.AssetType
import uniffi.gemstone.BrireRiaSessionService
import uniffi.gemstone.GemAssetDetailsServiceInterface
import uniffi.gemstone.GemHeaderActions
import uniffi.gemstone.GemHeaderButtonAction
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AssetDetailsScreen
import unnamed.AssetRepository
import unnamed.ServiceRegistry
import unnamed.SessionRepository
import unnamed.SessionRepositoryImpl
import unnamed.WalletDatabaseRepository
import java.time.Duration

/**
 * An asset's details (job 11) through the app's registry and the stand-in details service: the
 * screen shows the asset's name and its header actions, a tap on Send leads on with the asset, and
 * pinning from the menu is stored for the wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h1000dp")
class AssetDetailsScreenTest {
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()

    private fun model(): AssetViewModel = runBlocking {
        val assetsDao = registry.assetsDao.get() as AssetsDao
        AssetRepository(assetsDao).saveAssets(
            listOf(
                AssetBasic(
                    Asset("ethereum", "Ethereum", "ETH", 18u, AssetType.NATIVE),
                    AssetProperties(true, true, false, true, false, null, false, null, false, false),
                    AssetScore(10, AssetRank.HIGH),
                    null,
                )
            )
        )
        (registry.walletDatabase.get() as WalletDatabaseRepository).addWallet(
            Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("ethereum", "0x01", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.IMPORT)
        )
        (registry.walletSessionService.get() as BrireRiaSessionService).ensureCurrentWallet()
        (registry.sessionRepository.get() as SessionRepositoryImpl).refresh()
        withContext(Dispatchers.IO) { (registry.balancesDao.get() as BalancesDao).insert(DbFixtures.balance("w1", "ethereum", 2.0)) }
        AssetViewModel(
            SavedStateHandle(mapOf("assetId" to "ethereum")), registry.provider146.get() as GemAssetDetailsServiceInterface,
            registry.sessionRepository.get() as SessionRepository, assetsDao, registry.bannersDao.get() as BannersDao,
            registry.priceAlertsDao.get() as PriceAlertsDao, Dispatchers.Unconfined, ApplicationProvider.getApplicationContext(),
        )
    }

    @Test
    fun showsTheAssetLeadsOnWithAnActionAndPins() {
        val model = model()
        val actions = mutableListOf<GemHeaderButtonAction>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AssetDetailsScreen(model, { actions += it }, { }, { }) { _, _ -> } }
        waitFor(activity) { model.details.value != null && "Ethereum" in texts(activity) }
        val header = model.details.value!!.header.actions as GemHeaderActions.Buttons
        assertTrue(header.buttons.isNotEmpty())

        click(activity, "header_send")
        waitFor(activity) { actions.isNotEmpty() }
        assertEquals("ethereum", (actions.single() as GemHeaderButtonAction.Send).assetId)

        model.togglePin()
        waitFor(activity) {
            runBlocking { (registry.assetsDao.get() as AssetsDao).getWalletAssets("w1", emptySet()) }.single().balance!!.isPinned
        }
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
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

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

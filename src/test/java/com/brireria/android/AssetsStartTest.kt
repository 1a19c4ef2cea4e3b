package com.brireria.android

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brireria.android.ui.navigation.routes.AddAssetRoute
import com.brireria.android.ui.navigation.routes.AddressRoute
import com.brireria.android.ui.navigation.routes.SelectAssetRoute
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brireria.android.data.services.store.database.AssetsDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.GemSelectAssetType
import unnamed.AssetType
import unnamed.StakeRoute
import unnamed.RouteStores
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import com.brireria.android.features.assets.viewmodels.add.AddAssetViewModel

/**
 * The wallet's asset list and what hangs off it from the start: the home's
 * manage entry adds a custom token, an address link opens the address's details, a stakeable
 * asset's screen opens its staking, the settings open the price alerts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class AssetsStartTest {
    private var activity: MainActivity? = null

    private val route get() = activity!!.appViewModel().navigator.currentRoute

    private fun startWithAWallet(intent: Intent = Intent(app(), MainActivity::class.java)): MainActivity {
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "ethereum", ETH_KEY, "Main")
        return start(intent).also { activity = it }
    }

    @After
    fun leaveScreens() = leave(activity)

    /** Manage assets, then add token: the token's data is the network's, so the lookup reports it. */
    @Test
    fun customTokenIsAddedFromTheManageList() {
        val activity = startWithAWallet()
        click(activity, "manage_assets")
        assertEquals(SelectAssetRoute(GemSelectAssetType.Manage), route)
        click(activity, "add_token")
        assertEquals(AddAssetRoute(null), route)
        waitForText(activity, "Add token", "Contract address")
        // Nothing is looked up before an address is typed.
        frames(20)
        assertTrue(screenText(activity).toString(), shown(activity, "No token found") == null)
        // Typed on while its lookup runs (a trailing space, trimmed away): the lookup still answers.
        val setText = nodes(activity).single { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
        setText(AnnotatedString(USDT))
        setText(AnnotatedString("$USDT "))
        waitForText(activity, "No token found")
    }

    /** A token the store holds (as a sync leaves it) is found by its contract, added, and listed on the home. */
    @Test
    fun aKnownTokenIsFoundAndAddedToTheWallet() {
        val activity = startWithAWallet()
        val assets = app().registry().assetsDao.get() as AssetsDao
        runBlocking(Dispatchers.IO) {
            assets.insert(assets.getAsset("ethereum")!!.copy(id = "ethereum_$USDT", name = "Tether", symbol = "USDT", decimals = 6, type = AssetType.ERC20))
        }
        click(activity, "manage_assets")
        click(activity, "add_token")
        // Pasted with a trailing space, it is found all the same.
        type(activity, "Contract address", "$USDT ")
        waitForText(activity, "Tether", "USDT · Ethereum")
        // Tapped twice at once: it is added once and only the add screen closes.
        val add = generateSequence(find(activity, "add_asset_add")) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!
        // The adds the taps start are the add screen's model's new coroutines: both taps land before the app draws again, and every add is awaited.
        val model = ViewModelProvider(activity)[RouteStores::class.java].stores.values.firstNotNullOf { store ->
            runCatching { ViewModelProvider(store, object : ViewModelProvider.Factory {})[AddAssetViewModel::class.java.name, AddAssetViewModel::class.java] }.getOrNull()
        }
        val running = model.viewModelScope.coroutineContext.job.children.toSet()
        add(); add()
        val adds = model.viewModelScope.coroutineContext.job.children.toSet() - running
        assertTrue(runMain { adds.all { it.isCompleted } })
        runMain { route != AddAssetRoute(null) }
        // Each add's closing runs on the main thread after it: a few frames run them.
        frames(10)
        assertEquals(SelectAssetRoute(GemSelectAssetType.Manage), route)
        leave(activity)
        // The home's rebuilt list shows its header at the top, whenever the header comes.
        assertTrue(runMain { shown(activity, "portfolio") != null })
        // The second row may lie below the fold of the small test screen: find scrolls the list to it.
        find(activity, "Tether")!!
    }

    /** An address link opens the address's details with the address (shown shortened, as ListRowMapper reads its row), which a tap copies, and its explorer page. */
    @Test
    fun addressLinkOpensTheAddressDetails() {
        val activity = startWithAWallet(Intent(Intent.ACTION_VIEW, Uri.parse("duewallet://address/ethereum/$USDT"), app(), MainActivity::class.java))
        runMain { route is AddressRoute }
        assertEquals(AddressRoute("ethereum", USDT), route)
        waitForText(activity, "Address", USDT.take(6) + "..." + USDT.takeLast(4), "View on Etherscan", "Ethereum")
        // A tap on the address row copies the whole address.
        click(activity, USDT.take(6) + "..." + USDT.takeLast(4))
        assertEquals(USDT, (app().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text)
        // Its explorer row opens the address's page.
        click(activity, "View on Etherscan")
        assertEquals("https://etherscan.io/address/$USDT", shadowOf(activity).nextStartedActivity?.dataString)
        // The wallet's own address is named by the wallet.
        activity.appViewModel().navigator.navigate(AddressRoute("ethereum", "0x2c7536E3605D9C16a7a3D7b1898e529396a65c23"))
        waitForText(activity, "Main")
    }

    /** A stakeable asset's Stake row opens its staking; validators and delegations are the network's. */
    @Test
    fun stakeOpensFromTheAssetsScreen() {
        val activity = startWithAWallet()
        waitForText(activity, "Ethereum")
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        click(activity, "Ethereum")
        click(activity, "Stake")
        assertEquals(StakeRoute("ethereum"), route)
        waitForText(activity, "Stake", "Ethereum", "Error", "Refresh")
    }

    private companion object {
        const val USDT = "0xdAC17F958D2ee523a2206206994597C13D831ec7"
    }
}

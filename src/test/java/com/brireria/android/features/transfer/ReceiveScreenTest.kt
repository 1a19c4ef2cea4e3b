package com.brireria.android.features.transfer

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.features.transfer.presents.ReceiveScreen
import com.brireria.android.features.transfer.viewmodels.receive.ReceiveViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.Account
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetType
import uniffi.gemstone.Currency
import uniffi.gemstone.NativeServices
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletType
import unnamed.AppCoroutineScope
import unnamed.AssetId
import unnamed.AssetPagingSource
import unnamed.Chain
import unnamed.PortfolioCache
import unnamed.WalletSession
import java.time.Duration

/**
 * The receive screen for USDC on Ethereum, over the stand-in native receive service and the Room
 * store: it shows the current wallet's Ethereum address, the network warning, and opening it
 * enables the asset in the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiveScreenTest {
    private val db = DbFixtures.open()
    private val services = NativeServices()
    private val usdc = Asset("ethereum_0xa0b8", "USD Coin", "USDC", 6u, AssetType.ERC20)
    private val wallet = services.wallet("multicoin_1", WalletType.MULTICOIN, Account("ethereum", "0xme", "m/44'/60'/0'/0/0", null))

    private class Sessions(wallet: Wallet) : AppCoroutineScope {
        override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet, Currency.USD))
        override fun getSession(): WalletSession = session.value!!
        override val walletFlow = session.map { it?.wallet }
    }

    @After
    fun close() = db.close()

    @Test
    fun showsTheWalletAddressAndTheNetworkWarningAndEnablesTheAsset() {
        services.assets.assets += usdc
        runBlocking { db.assetsDao().insert(DbFixtures.asset("ethereum_0xa0b8", chain = "ethereum").copy(name = "USD Coin")) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val viewModel = ReceiveViewModel(
            AssetId(Chain("ethereum"), "0xa0b8"),
            AssetPagingSource(db.assetsDao(), 1),
            PortfolioCache(),
            services.receiveService,
            Sessions(wallet),
            Dispatchers.IO,
            activity,
        )
        activity.setContent { ReceiveScreen(viewModel) {} }

        val texts = settleUntil(activity) { "Send only USDC on the Ethereum network to this address." in it }
        assertTrue(texts.toString(), "0xme" in texts)
        assertTrue(texts.toString(), "USD Coin" in texts)
        assertEquals(listOf("ethereum_0xa0b8"), runBlocking { services.balances.getEnabledAssetIds("multicoin_1") })
    }

    private fun settleUntil(activity: ComponentActivity, done: (List<String>) -> Boolean): List<String> {
        var texts = emptyList<String>()
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            texts = texts(activity)
            if (done(texts)) return texts
        }
        return texts
    }

    private fun texts(activity: ComponentActivity): List<String> {
        val root = findRoot(activity.window.decorView) ?: return emptyList()
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}

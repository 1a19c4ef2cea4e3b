/*
 * Builds NetworkAssetsViewModel for one chain over the app's registry and checks what it lists.
 * Room is seeded with four assets and a multicoin wallet that has Ethereum and Bitcoin accounts.
 * The wallet is stored before the session service picks the current wallet and the session
 * repository refreshes. Balances are inserted on the IO dispatcher, and the model is built only
 * after all seeding is done. It reads its chain from the saved state. A chain with no account in
 * the wallet yields an empty list phase, no items and hasAccount false.
 */
package com.brireria.android.features.wallet.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.data.services.store.database.AccountsDao
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BalancesDao
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.settle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.Account
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetBasic
import uniffi.gemstone.AssetProperties
import uniffi.gemstone.AssetRank
import uniffi.gemstone.AssetScore
import uniffi.gemstone.BrireRiaSessionService
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AppCoroutineScope
import unnamed.AssetRepository
import unnamed.PortfolioRepository
import unnamed.SearchIndexer
import unnamed.ServiceRegistry
import unnamed.SessionRepositoryImpl
import unnamed.WalletDatabaseRepository

/**
 * One chain's assets in the wallet through the app's registry: its Room store, session and
 * the home service over the stand-in native core (a chain's list and pin: NetworkAssetsRouteTest):
 * a chain the wallet has no account on lists nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NetworkAssetsViewModelTest {
    /**
     * Read from the application on each access, so seeding and the model use the same registry
     * instance.
     */
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()

    /**
     * The symbol is the name's first four characters upper-cased. For example, "USD Coin" gives
     * "USD " with the space kept. Every asset gets 18 decimals and the same properties and score.
     */
    private fun basic(id: String, name: String, type: uniffi.gemstone.AssetType) = AssetBasic(
        Asset(id, name, name.take(4).uppercase(), 18u, type),
        AssetProperties(true, false, false, false, false, null, false, null, false, false),
        AssetScore(10, AssetRank.HIGH),
        null,
    )

    /**
     * runBlocking because the repository, wallet and session calls suspend, and the model must
     * only be built once they have all finished.
     */
    private fun model(chain: String): NetworkAssetsViewModel = runBlocking {
        val assetsDao = registry.assetsDao.get() as AssetsDao
        // The four assets cover both wallet chains: two natives and two ERC20 tokens on Ethereum.
        AssetRepository(assetsDao).saveAssets(
            listOf(
                basic("bitcoin", "Bitcoin", uniffi.gemstone.AssetType.NATIVE),
                basic("ethereum", "Ethereum", uniffi.gemstone.AssetType.NATIVE),
                basic("ethereum_0xusdc", "USD Coin", uniffi.gemstone.AssetType.ERC20),
                basic("ethereum_0xspam", "Spam", uniffi.gemstone.AssetType.ERC20),
            )
        )
        (registry.walletDatabase.get() as WalletDatabaseRepository).addWallet(
            Wallet(
                "w1", null, "Main", 1, WalletType.MULTICOIN,
                listOf(Account("ethereum", "0x01", "m/44'/60'/0'/0/0", null), Account("bitcoin", "bc1q01", "m/84'/0'/0'/0/0", null)),
                false, null, WalletSource.IMPORT,
            )
        )
        (registry.walletSessionService.get() as BrireRiaSessionService).ensureCurrentWallet()
        (registry.sessionRepository.get() as SessionRepositoryImpl).refresh()
        // The balances refer to wallet w1 and the saved assets, so they go in after both exist.
        val balances = registry.balancesDao.get() as BalancesDao
        withContext(Dispatchers.IO) {
            balances.insert(DbFixtures.balance("w1", "bitcoin", 1.0))
            balances.insert(DbFixtures.balance("w1", "ethereum", 2.0))
            balances.insert(DbFixtures.balance("w1", "ethereum_0xusdc", 100.0))
            // The only balance stored with visible = false; the other three are visible.
            balances.insert(DbFixtures.balance("w1", "ethereum_0xspam", 5.0, visible = false))
        }
        // The chain comes from the "chain" key of the SavedStateHandle. Dispatchers.Unconfined
        // runs the model's work on the calling thread until it first suspends.
        NetworkAssetsViewModel(
            registry.createAssetSearch(), SearchIndexer(registry.appScope.get() as AppCoroutineScope),
            PortfolioRepository(registry.accountsDao.get() as AccountsDao), registry.createWalletHomeService(),
            SavedStateHandle(mapOf("chain" to chain)), Dispatchers.Unconfined, ApplicationProvider.getApplicationContext(),
        )
    }

    @Test
    fun aChainWithoutAnAccountListsNothing() {
        // solana has neither an account in the wallet nor a seeded asset.
        val model = model("solana")
        // Loading is asynchronous, so the check waits for the Empty phase rather than reading the
        // state at once.
        settle { model.assetsState.value.sections.phase is GemListPhase.Empty }
        assertTrue(model.assetsState.value.allItems.isEmpty())
        // hasAccount is false because the wallet's accounts are only on ethereum and bitcoin.
        assertTrue(!model.assetsState.value.hasAccount)
    }
}

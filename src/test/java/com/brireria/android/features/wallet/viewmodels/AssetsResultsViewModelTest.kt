package com.brireria.android.features.wallet.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BalancesDao
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.PerpetualDao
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
import uniffi.gemstone.AssetType
import uniffi.gemstone.BrireRiaSessionService
import uniffi.gemstone.GemSelectAssetState
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AppCoroutineScope
import unnamed.AssetPagingSource
import unnamed.ContentSyncRepository
import unnamed.QueryFlow
import unnamed.SearchIndexer
import unnamed.ServiceRegistry
import unnamed.SessionRepositoryImpl
import unnamed.WalletDatabaseRepository
import unnamed.AssetRepository

/**
 * The wallet search's "see all" results (job 8) through the app's registry and the stand-in native
 * selection service (a query's matches: HomeStartTest): a query nothing matches shows the empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AssetsResultsViewModelTest {
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()

    private fun basic(id: String, name: String, type: AssetType = AssetType.NATIVE) = AssetBasic(
        Asset(id, name, name.take(4).uppercase(), 18u, type),
        AssetProperties(true, false, false, false, false, null, false, null, false, false),
        AssetScore(10, AssetRank.HIGH),
        null,
    )

    private fun model(query: String): AssetsResultsViewModel = runBlocking {
        val assetsDao = registry.assetsDao.get() as AssetsDao
        AssetRepository(assetsDao).saveAssets(
            listOf(basic("bitcoin", "Bitcoin"), basic("ethereum", "Ethereum"), basic("ethereum_0xeth2", "Ether Two", AssetType.ERC20))
        )
        (registry.walletDatabase.get() as WalletDatabaseRepository).addWallet(
            Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("ethereum", "0x01", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.IMPORT)
        )
        (registry.walletSessionService.get() as BrireRiaSessionService).ensureCurrentWallet()
        (registry.sessionRepository.get() as SessionRepositoryImpl).refresh()
        val balances = registry.balancesDao.get() as BalancesDao
        withContext(Dispatchers.IO) {
            balances.insert(DbFixtures.balance("w1", "ethereum", 2.0).copy(isPinned = true))
            balances.insert(DbFixtures.balance("w1", "ethereum_0xeth2", 1.0))
        }
        val scope = registry.appScope.get() as AppCoroutineScope
        AssetsResultsViewModel(
            scope, registry.createAssetSearch(), ContentSyncRepository(registry.createAssetSearch(), SearchIndexer(scope)),
            AssetPagingSource(assetsDao, 2), registry.createAssetSelectionService(), QueryFlow(registry.perpetualDao.get() as PerpetualDao),
            Dispatchers.Unconfined, ApplicationProvider.getApplicationContext(),
            SavedStateHandle(mapOf("scope" to "all", "query" to query, "title" to "Results")),
        )
    }

    @Test
    fun aQueryNothingMatchesIsEmpty() {
        val model = model("zzz")
        settle { model.loadingState.value == GemSelectAssetState.EMPTY }
        assertTrue(model.otherAssets.value.isEmpty() && model.pinnedAssets.value.isEmpty())
    }
}

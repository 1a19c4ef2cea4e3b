package com.brireria.android.features.wallet.viewmodels

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BalancesDao
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.PerpetualDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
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
import uniffi.gemstone.GemSelectAssetState
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AppCoroutineScope
import unnamed.AssetPagingSource
import unnamed.AssetRepository
import unnamed.QueryFlow
import unnamed.ServiceRegistry
import unnamed.SessionRepositoryImpl
import unnamed.TextFields
import unnamed.WalletDatabaseRepository
import java.time.Duration

/**
 * The wallet's search (job 8) through the app's registry and the stand-in selection service: the
 * typed text finds the store's assets, the wallet's pinned one in its own section; a text nothing
 * matches shows the empty state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WalletSearchViewModelTest {
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()

    private fun basic(id: String, name: String, type: AssetType = AssetType.NATIVE) = AssetBasic(
        Asset(id, name, name.take(4).uppercase(), 18u, type),
        AssetProperties(true, false, false, false, false, null, false, null, false, false),
        AssetScore(10, AssetRank.HIGH),
        null,
    )

    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        error("condition not met")
    }

    @Test
    fun findsPinnedAndOtherAssetsAndShowsTheEmptyState() {
        val assetsDao = registry.assetsDao.get() as AssetsDao
        runBlocking {
            AssetRepository(assetsDao).saveAssets(
                listOf(basic("bitcoin", "Bitcoin"), basic("ethereum", "Ethereum"), basic("ethereum_0xeth2", "Ether Two", AssetType.ERC20))
            )
            (registry.walletDatabase.get() as WalletDatabaseRepository).addWallet(
                Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("ethereum", "0x01", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.IMPORT)
            )
            (registry.walletSessionService.get() as BrireRiaSessionService).ensureCurrentWallet()
            (registry.sessionRepository.get() as SessionRepositoryImpl).refresh()
            withContext(Dispatchers.IO) {
                val balances = registry.balancesDao.get() as BalancesDao
                balances.insert(DbFixtures.balance("w1", "ethereum", 2.0).copy(isPinned = true))
                balances.insert(DbFixtures.balance("w1", "ethereum_0xeth2", 1.0))
            }
        }
        val model = WalletSearchViewModel(
            registry.appScope.get() as AppCoroutineScope, registry.createAssetSearch(), AssetPagingSource(assetsDao, 2),
            registry.createAssetSelectionService(), QueryFlow(registry.perpetualDao.get() as PerpetualDao), Dispatchers.Unconfined,
            ApplicationProvider.getApplicationContext(),
        )
        TextFields.setText(model.searchQuery, "eth")
        waitFor { model.view.value?.assetIds == listOf("ethereum_0xeth2") }
        assertEquals(listOf("ethereum"), model.view.value!!.pinnedAssetIds)
        assertEquals(setOf("ethereum", "ethereum_0xeth2"), model.rows.value.keys)

        TextFields.setText(model.searchQuery, "zzz")
        waitFor { model.view.value?.state?.phase == GemSelectAssetState.EMPTY }
    }
}

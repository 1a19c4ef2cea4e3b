/*
 * Drives the add-asset screen model over the app's service registry under Robolectric. Setup seeds
 * two native assets and a wallet with an ethereum account and a solana account, makes that wallet
 * current and refreshes the session. It then builds the add-asset service from the registry's
 * assets, balance and explorer services. The model has to offer chains before a chain and address
 * are given.
 */
package com.brireria.android.features.assets

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.features.assets.viewmodels.add.AddAssetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.Account
import uniffi.gemstone.BrireRiaSessionService
import uniffi.gemstone.GemAddAssetPhase
import uniffi.gemstone.GemAddAssetService
import uniffi.gemstone.GemAssetsService
import uniffi.gemstone.GemBalanceService
import uniffi.gemstone.GemExplorerService
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AssetRepository
import unnamed.ServiceRegistry
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.settle
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetBasic
import uniffi.gemstone.AssetProperties
import uniffi.gemstone.AssetRank
import uniffi.gemstone.AssetScore
import uniffi.gemstone.AssetType
import unnamed.SessionRepository
import unnamed.SessionRepositoryImpl
import unnamed.WalletDatabaseRepository

/**
 * Adding a custom token through the app's registry and the stand-in add-asset service:
 * the wallet's token chains are offered, an address on the picked chain is looked up, and a lookup
 * the network cannot answer ends as "not found" with the add disabled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AddAssetViewModelTest {
    /**
     * This is a getter, so each read asks the running App for its registry. The casts below take
     * the providers to hold these concrete types.
     */
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()

    @Test
    fun looksUpTheAddressOnTheChainAndReportsNotFound() {
        // All seeding finishes before the service and the model are built.
        runBlocking {
            AssetRepository(registry.assetsDao.get() as AssetsDao).saveAssets(
                listOf("ethereum", "solana").map {
                    // The symbol is the first three letters of the id in uppercase, e.g. ethereum
                    // gives ETH and solana gives SOL. Both assets have 18 decimals.
                    AssetBasic(
                        Asset(it, it, it.take(3).uppercase(), 18u, AssetType.NATIVE),
                        AssetProperties(true, false, false, false, false, null, false, null, false, false),
                        AssetScore(10, AssetRank.HIGH),
                        null,
                    )
                }
            )
            (registry.walletDatabase.get() as WalletDatabaseRepository).addWallet(
                Wallet(
                    "w1", null, "Main", 1, WalletType.MULTICOIN,
                    listOf(Account("ethereum", "0x01", "m/44'/60'/0'/0/0", null), Account("solana", "So1", "m/44'/501'/0'/0'", null)),
                    false, null, WalletSource.IMPORT,
                )
            )
            (registry.walletSessionService.get() as BrireRiaSessionService).ensureCurrentWallet()
            (registry.sessionRepository.get() as SessionRepositoryImpl).refresh()
        }
        // The service is built by hand from three registry services rather than taken from the
        // registry.
        val service = GemAddAssetService(
            registry.assetsService.get() as GemAssetsService, registry.balanceService.get() as GemBalanceService,
            registry.explorerService.get() as GemExplorerService,
        )
        // Dispatchers.Unconfined runs the model's work on the calling thread until its first
        // suspension.
        val model = AddAssetViewModel(
            SavedStateHandle(), service, registry.sessionRepository.get() as SessionRepository, Dispatchers.Unconfined,
            ApplicationProvider.getApplicationContext(),
        )
        // settle waits until the condition holds; chains is null until the model has loaded them.
        settle { model.chains.value != null }
        // If ethereum is missing, the failure message prints the chains that were offered.
        assertTrue(model.chains.value!!.chains.toString(), "ethereum" in model.chains.value!!.chains)

        model.onChain("ethereum")
        // The address is 40 hex digits after 0x, the shape an ethereum address takes.
        model.onAddress("0x00000000000000000000000000000000000000aa")
        settle { model.viewState.value.phase == GemAddAssetPhase.Failed }
        // The picked chain stays in the session after the lookup fails.
        assertEquals("ethereum", model.session.value.chain)
        assertFalse(model.viewState.value.canAdd)
    }
}

package unnamed

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType

/**
 * The start's decision (job 42) through the application's service registry: the native session
 * service, over the registry's stores and database, finds no wallet on a fresh install (the app
 * shows onboarding), and after a wallet is stored it makes that wallet current (the app opens the
 * wallet root). Singleton bindings hand out one object under every name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartRegistryTest {
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()

    @Test
    fun freshInstallHasNoWalletThenTheStoredOneBecomesCurrent() = runBlocking {
        val session = registry.walletSessionService.get() as BrireRiaSessionService
        assertNull(session.ensureCurrentWallet())

        AssetRepository(registry.assetsDao.get() as com.brireria.android.data.services.store.database.AssetsDao).saveAssets(
            listOf(
                AssetBasic(
                    Asset("bitcoin", "Bitcoin", "BTC", 8u, AssetType.NATIVE),
                    AssetProperties(true, false, false, false, false, null, false, null, false, false),
                    AssetScore(10, AssetRank.HIGH),
                    null,
                )
            )
        )
        val wallets = registry.walletDatabase.get() as WalletDatabaseRepository
        wallets.addWallet(
            Wallet("w1", null, "Main", 1, WalletType.VIEW, listOf(Account("bitcoin", "bc1qtest", "", null)), false, null, WalletSource.IMPORT)
        )

        assertEquals("w1", session.ensureCurrentWallet())
        assertEquals("w1", (registry.secureStorage.get() as SecureStorage).getCurrentWalletId())
        val repository = registry.sessionRepository.get() as SessionRepositoryImpl
        assertEquals("Main", repository.refresh()?.wallet?.name)
        assertSame(repository, registry.appScope.get())
        assertSame(repository, registry.walletSessionHolder.get())
    }
}

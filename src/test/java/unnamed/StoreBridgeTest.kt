/*
 * Builds the native core's asset and balance services over a fresh Room database and the app's
 * preferences file, enables an asset for one wallet and checks which balance rows reach the
 * database. setUp opens the database, makes the session service over SecureStorage and
 * WalletDatabaseRepository, and seeds two assets and two wallets with one account each. tearDown
 * closes the database after every test. The test passes unused() for the other collaborators.
 */
package unnamed

import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.GemDatabase
import com.brireria.android.data.services.store.database.RoomStoreTransactionRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uniffi.gemstone.AlienProvider
import uniffi.gemstone.GemApiClient
import uniffi.gemstone.GemAssetsService
import uniffi.gemstone.GemBalanceService
import uniffi.gemstone.GemDeviceApiClient
import uniffi.gemstone.GemDeviceKeyService
import uniffi.gemstone.GemDeviceService
import uniffi.gemstone.GemGateway
import uniffi.gemstone.GemNodeService
import uniffi.gemstone.GemPreferencesService
import uniffi.gemstone.GemPriceAlertService
import uniffi.gemstone.GemPriceService
import uniffi.gemstone.GemReceiveService
import uniffi.gemstone.GemSecureStore
import uniffi.gemstone.GemStreamSubscriptionService
import uniffi.gemstone.GemSubscriptionService
import uniffi.gemstone.NativeServices.Companion.unused
import uniffi.gemstone.BrireRiaSessionService
import uniffi.gemstone.GemRecentActivityService

/**
 * The native core (stubs/gemstone through JNA) calls the app's Kotlin stores through their
 * callback tables, and the stores read and write the Room database: the registry's session store
 * (SecureStorage over the preferences file), wallet store (WalletDatabaseRepository over the wallets
 * and accounts tables) and recent-activity store (RecentActivityRepository over AssetsDao).
 */
@RunWith(RobolectricTestRunner::class)
class StoreBridgeTest {
    private lateinit var db: GemDatabase
    /**
     * Built in setUp and shared by the device subscription, balance and recent-activity services
     * that the test builds.
     */
    private lateinit var session: BrireRiaSessionService

    @Before
    fun setUp() {
        db = DbFixtures.open()
        val context = RuntimeEnvironment.getApplication()
        // Mode 0 is Context.MODE_PRIVATE. The test opens the same file at its start, so its
        // preferences service and this secure storage read one store.
        val secureStorage = SecureStorage(SharedPreferencesStore(context.getSharedPreferences("gemstone_preferences", 0)))
        val wallets = WalletDatabaseRepository(db.walletsDao(), db.accountsDao(), db.assetsDao(), RoomStoreTransactionRunner(db))
        session = BrireRiaSessionService(secureStorage, wallets)
        // The seed rows are written before any test runs: w1 at position 0 with a bitcoin account,
        // and w2 at position 1 with an ethereum account.
        runBlocking {
            db.assetsDao().insert(listOf(DbFixtures.asset("bitcoin"), DbFixtures.asset("ethereum")))
            db.walletsDao().insert(DbFixtures.wallet("w1", position = 0))
            db.walletsDao().insert(DbFixtures.wallet("w2", position = 1))
            db.accountsDao().insert(listOf(DbFixtures.account("w1", "bitcoin", "bc1qw1"), DbFixtures.account("w2", "ethereum", "0xw2")))
        }
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun enablingAnAssetWritesTheWalletsBalanceRowThroughTheBalanceStore() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val preferencesStore = SharedPreferencesStore(context.getSharedPreferences("gemstone_preferences", 0))
        val preferences = GemPreferencesService(preferencesStore)
        val provider = unused<AlienProvider>()
        val deviceApi = GemDeviceApiClient(provider, GemDeviceKeyService(unused<GemSecureStore>()))
        val gateway = GemGateway(provider, GemNodeService(unused(), preferencesStore), preferencesStore, unused())
        // This is the balance store that the test reads back through balancesDao().
        val balanceStore = BalanceRepositoryImpl(db.balancesDao(), db.assetsDao(), RoomStoreTransactionRunner(db))
        val assets = GemAssetsService(GemApiClient(provider), gateway, AssetRepository(db.assetsDao()), GemPriceService(unused(), preferences), preferences)
        val device = GemDeviceService(deviceApi, GemSubscriptionService(deviceApi, session), unused(), preferences)
        val alerts = GemPriceAlertService(deviceApi, preferences, unused(), assets, device, unused())
        val balances = GemBalanceService(gateway, balanceStore, assets, session, GemStreamSubscriptionService(balanceStore, alerts, unused()))
        val receive = GemReceiveService(balances, assets, GemRecentActivityService(RecentActivityRepository(db.assetsDao()), session))

        // w1 holds only a bitcoin account, while ethereum is the asset of w2's account.
        receive.enableAsset("w1", "ethereum")

        // Exactly one enabled asset is expected for w1, and none for w2 even though w2's account
        // is on ethereum, so the row is written for w1 alone.
        assertEquals(listOf("ethereum"), db.balancesDao().getEnabledAssetIds("w1"))
        assertTrue(db.balancesDao().getEnabledAssetIds("w2").isEmpty())
    }
}

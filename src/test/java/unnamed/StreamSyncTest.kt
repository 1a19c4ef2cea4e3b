/*
 * Starts the app's stream graph against a loopback StreamStandIn, makes the server drop the
 * socket, and checks three things: the app connects again, it stores a price pushed afterwards
 * into Room, and it reports the stream healthy. setUp points the stream url property at the server
 * and opens the database and an IO scope. start() builds the services, seeds w1 as the current
 * wallet and starts NodeConnectionService in that scope. awaitPrice polls the prices table,
 * because the frame is handled on other threads. tearDown stops the scope before closing the
 * server and the database.
 */
package unnamed

import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.GemDatabase
import com.brireria.android.data.services.store.database.RoomStoreTransactionRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.stream.StreamStandIn
import uniffi.gemstone.AlienProvider
import uniffi.gemstone.BrireRiaConfigurationService
import uniffi.gemstone.BrireRiaPreferencesService
import uniffi.gemstone.BrireRiaSessionService
import uniffi.gemstone.GemApiClient
import uniffi.gemstone.GemAssetsService
import uniffi.gemstone.GemBalanceService
import uniffi.gemstone.GemBannerService
import uniffi.gemstone.GemConfigService
import uniffi.gemstone.GemConnectionService
import uniffi.gemstone.GemDeviceApiClient
import uniffi.gemstone.GemDeviceKeyService
import uniffi.gemstone.GemDeviceService
import uniffi.gemstone.GemFiatService
import uniffi.gemstone.GemGateway
import uniffi.gemstone.GemNameService
import uniffi.gemstone.GemNftService
import uniffi.gemstone.GemNodeService
import uniffi.gemstone.GemNotificationService
import uniffi.gemstone.GemNotificationsService
import uniffi.gemstone.GemPerpetualService
import uniffi.gemstone.GemPreferencesService
import uniffi.gemstone.GemPriceAlertService
import uniffi.gemstone.GemPriceService
import uniffi.gemstone.GemRecentActivityService
import uniffi.gemstone.GemStreamService
import uniffi.gemstone.GemStreamSubscriptionService
import uniffi.gemstone.GemSubscriptionService
import uniffi.gemstone.GemSupportService
import uniffi.gemstone.GemTransactionsService
import uniffi.gemstone.NativeServices.Companion.unused
import uniffi.gemstone.Platform
import java.util.concurrent.TimeUnit

/**
 * The app stream. The stream server is outside the app; a loopback stand-in plays it, its
 * address given by the stream url setting. NodeConnectionService keeps the stream connected while
 * a wallet is current, the native core (stubs/gemstone) decodes each frame and stores what it
 * carries through the app's Kotlin stores (prices into Room), and a dropped connection is
 * reconnected after the delay the core's reconnection policy gives.
 */
@RunWith(RobolectricTestRunner::class)
class StreamSyncTest {
    private lateinit var server: StreamStandIn
    private lateinit var db: GemDatabase
    /**
     * Owns the coroutines that NodeConnectionService launches, and is cancelled in tearDown.
     */
    private lateinit var scope: CoroutineScope

    @Before
    fun setUp() {
        server = StreamStandIn()
        // Set before start(), so the first connect already finds the server's address.
        System.setProperty(ConnectionHelper.URL_PROPERTY, server.url())
        db = DbFixtures.open()
        // With a SupervisorJob, one failing child does not cancel the scope or its siblings.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

    @After
    fun tearDown() {
        // Cancelled first, so the service's coroutines stop before the server and database they
        // use are closed.
        scope.cancel()
        System.clearProperty(ConnectionHelper.URL_PROPERTY)
        server.close()
        db.close()
    }

    /** The registry's stream graph over the Room database and the app's preferences file. */
    private fun start(): Pair<NodeConnectionService, SecureStorage> {
        val context = RuntimeEnvironment.getApplication()
        // One preferences file backs both SecureStorage and the preferences service.
        val preferencesStore = SharedPreferencesStore(context.getSharedPreferences("gemstone_preferences", 0))
        val secureStorage = SecureStorage(preferencesStore)
        val wallets = WalletDatabaseRepository(db.walletsDao(), db.accountsDao(), db.assetsDao(), RoomStoreTransactionRunner(db))
        val session = BrireRiaSessionService(secureStorage, wallets)
        val preferences = GemPreferencesService(preferencesStore)
        val provider = unused<AlienProvider>()
        // Shared by the device API client and ConnectionHelper.
        val deviceKeys = GemDeviceKeyService(unused<uniffi.gemstone.GemSecureStore>())
        val deviceApi = GemDeviceApiClient(provider, deviceKeys)
        val api = GemApiClient(provider)
        val gateway = GemGateway(provider, GemNodeService(unused(), preferencesStore), preferencesStore, unused())
        val prices = GemPriceService(PriceRepository(db.pricesDao(), db.assetsDao()), preferences)
        val assets = GemAssetsService(api, gateway, AssetRepository(db.assetsDao()), prices, preferences)
        val device = GemDeviceService(deviceApi, GemSubscriptionService(deviceApi, session), unused(), preferences)
        val alerts = GemPriceAlertService(deviceApi, preferences, unused(), assets, device, unused())
        val connectionService = GemConnectionService()
        // A read timeout of 0 turns OkHttp's read timeout off, so a quiet stream socket is not
        // closed between frames.
        val http = OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build()
        val connection = ConnectionManager(ConnectionHelper(deviceKeys, null, 3), http, connectionService)
        // Subscriptions send through StreamConnectionAdapter over the same ConnectionManager that
        // the service connects.
        val subscriptions = GemStreamSubscriptionService(unused(), alerts, StreamConnectionAdapter(connection))
        val balances = GemBalanceService(gateway, unused(), assets, session, subscriptions)
        val walletPreferences = BrireRiaPreferencesService(unused<uniffi.gemstone.BrireRiaPreferencesStore>())
        val recents = GemRecentActivityService(unused(), session)
        val config = GemConfigService(api, preferences)
        val transactions = GemTransactionsService(deviceApi, assets, balances, unused(), GemNameService(deviceApi, unused()), walletPreferences, session, unused())
        // The stream service gets prices, which writes through PriceRepository into the prices
        // table that awaitPrice reads.
        val stream = GemStreamService(
            prices, alerts, balances, transactions, GemNftService(deviceApi, unused(), session),
            GemPerpetualService(gateway, prices, unused(), assets, preferences, balances, walletPreferences, session, recents, config),
            GemFiatService(deviceApi, assets, unused()), GemNotificationService(deviceApi, unused(), walletPreferences, session),
            GemSupportService(deviceApi, unused(), unused(), provider, GemNotificationsService(device, preferences, unused())),
            subscriptions, session, device, BrireRiaConfigurationService(deviceApi, GemBannerService(unused(), Platform.ANDROID), walletPreferences),
        )
        // Built over the same secure storage and wallet repository as the session service, so both
        // see the current wallet id set below.
        val sessions = SessionRepositoryImpl(secureStorage, wallets, preferences, unused())
        runBlocking {
            db.assetsDao().insert(listOf(DbFixtures.asset("bitcoin"), DbFixtures.asset("ethereum")))
            db.walletsDao().insert(DbFixtures.wallet("w1"))
            db.accountsDao().insert(listOf(DbFixtures.account("w1", "bitcoin", "bc1qw1")))
            // The current id is set before refresh(), so the refreshed session has w1. Both happen
            // before start(), so the service begins with a current wallet.
            secureStorage.setCurrentWalletId("w1")
            sessions.refresh()
        }
        val service = NodeConnectionService(sessions, stream, connection, PriceBackendRegistry(), connectionService)
        service.start(scope)
        return service to secureStorage
    }

    /**
     * Builds a prices frame with one bitcoin price in USD. For example, pricesFrame(64000.0) puts
     * 64000.0 in both price and priceUsd, beside a fixed 24h change and timestamp.
     */
    private fun pricesFrame(price: Double) =
        """{"event":"prices","data":{"currency":"USD","prices":[{"assetId":"bitcoin","price":$price,"priceUsd":$price,"priceChangePercentage24h":-1.25,"updatedAt":1700000000000}],"rates":[]}}"""

    /**
     * Polls every 20 ms for up to 20 s, timed with the monotonic nanoTime, until bitcoin's stored
     * value equals the argument exactly. When no row exists yet, firstOrNull gives null and the
     * loop runs another round. Exact equality works here because 64000.0 round-trips through
     * decimal text without loss.
     */
    private fun awaitPrice(value: Double): Boolean {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (System.nanoTime() < end) {
            val price = runBlocking { db.pricesDao().getByAssets(listOf("bitcoin")) }.firstOrNull()
            if (price?.value == value) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun aDroppedConnectionIsReconnectedAndKeepsSyncing() {
        val (service, _) = start()
        assertTrue(server.awaitConnections(1, 20, TimeUnit.SECONDS))

        server.dropConnections()

        assertTrue("not reconnected", server.awaitConnections(2, 30, TimeUnit.SECONDS))
        // Pushed only after the second connection is seen, so the frame goes out over the new
        // socket.
        server.push(pricesFrame(64000.0))
        assertTrue("price not stored after reconnecting", awaitPrice(64000.0))
        // The connection loop marks the stream healthy on its own coroutine, maybe after the frame was stored.
        assertTrue("not healthy after reconnecting", runBlocking { withTimeoutOrNull(20_000) { service.health.isHealthy.first { it } } } ?: false)
    }
}

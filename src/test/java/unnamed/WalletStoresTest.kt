package unnamed

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.data.services.store.database.GemDatabase
import com.brireria.android.data.services.store.database.RoomStoreTransactionRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.Account
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetBasic
import uniffi.gemstone.AssetProperties
import uniffi.gemstone.AssetRank
import uniffi.gemstone.AssetScore
import uniffi.gemstone.AssetType
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType

/**
 * The stores the native core's session reads at start (job 42) over a real Room database: a
 * wallet written through the wallet store comes back with its accounts, in list order, and the
 * current wallet id kept by the session store decides whether there is a wallet to open.
 */
@RunWith(RobolectricTestRunner::class)
class WalletStoresTest {
    private lateinit var database: GemDatabase
    private lateinit var wallets: WalletDatabaseRepository
    private lateinit var session: SecureStorage

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        database = Room.inMemoryDatabaseBuilder(context, GemDatabase::class.java).allowMainThreadQueries().build()
        wallets = WalletDatabaseRepository(database.walletsDao(), database.accountsDao(), database.assetsDao(), RoomStoreTransactionRunner(database))
        session = SecureStorage(SharedPreferencesStore(context.getSharedPreferences("wallet_stores_test", 0)))
        runBlocking {
            AssetRepository(database.assetsDao()).saveAssets(
                listOf("bitcoin", "ethereum").map {
                    AssetBasic(
                        Asset(it, it, it.take(3).uppercase(), 8u, AssetType.NATIVE),
                        AssetProperties(true, false, false, false, false, null, false, null, false, false),
                        AssetScore(10, AssetRank.HIGH),
                        null,
                    )
                }
            )
        }
    }

    @After
    fun tearDown() {
        database.close()
    }

    private fun wallet(id: String, name: String, vararg chains: String) = Wallet(
        id = id,
        externalId = null,
        name = name,
        index = 1,
        walletType = WalletType.MULTICOIN,
        accounts = chains.map { Account(it, "addr-$it", "m/44'/0'", null) },
        isPinned = false,
        imageUrl = null,
        source = WalletSource.CREATE,
    )

    @Test
    fun walletsRoundTripWithAccountsAndOrder() = runBlocking {
        assertTrue(wallets.getWallets().isEmpty())
        wallets.addWallet(wallet("w1", "First", "bitcoin", "ethereum"))
        wallets.addWallet(wallet("w2", "Second", "bitcoin"))

        val stored = wallets.getWallets()
        assertEquals(listOf("w1", "w2"), stored.map { it.id })
        assertEquals(setOf("bitcoin", "ethereum"), stored[0].accounts.map { it.chain }.toSet())
        assertEquals("addr-ethereum", stored[0].accounts.first { it.chain == "ethereum" }.address)
        assertEquals(WalletType.MULTICOIN, stored[0].walletType)
        assertEquals(WalletSource.CREATE, stored[0].source)

        wallets.setPinned("w2", true)
        wallets.setName("w1", "Renamed")
        assertEquals(listOf("w2", "w1"), wallets.getWallets().map { it.id })
        assertEquals("Renamed", wallets.getWallet("w1")?.name)

        assertTrue(wallets.deleteWallet("w1"))
        assertFalse(wallets.deleteWallet("w1"))
        assertNull(wallets.getWallet("w1"))
        assertTrue(database.accountsDao().getByWalletId("w1").isEmpty())
    }

    @Test
    fun currentWalletIdIsKeptAndCleared() {
        assertNull(session.getCurrentWalletId())
        session.setCurrentWalletId("w1")
        assertEquals("w1", session.getCurrentWalletId())
        session.setCurrentWalletId(null)
        assertNull(session.getCurrentWalletId())
    }
}

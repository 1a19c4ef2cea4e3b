package unnamed

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.data.services.store.database.GemDatabase
import com.brireria.android.data.services.store.database.entities.DbAsset
import com.brireria.android.data.services.store.database.entities.DbBanner
import com.brireria.android.data.services.store.database.entities.DbTransaction
import com.brireria.android.data.services.store.database.entities.DbTransactionAsset
import com.brireria.android.data.services.store.database.entities.DbWallet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 35, what the developer screen's clear actions do to the app's database: "clear transactions"
 * empties every wallet's history; "activate cancelled banners" turns only the cancelled banners
 * back on ("clear assets" is in DeveloperScreenTest).
 */
@RunWith(RobolectricTestRunner::class)
class DeveloperStoreTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), GemDatabase::class.java)
        .allowMainThreadQueries().build()
    private val store = DeveloperStore(database, database.bannersDao(), database.pricesDao(), database.stakeDao())

    @After
    fun tearDown() = database.close()

    private fun asset(id: String, type: AssetType) =
        DbAsset(id, id, id.take(4), 8, type, Chain(id.substringBefore('_')), true, false, false, false, false, null, false, null, 10, false, emptyList())

    @Test
    fun clearTransactionsEmptiesEveryWalletsHistory() = runBlocking {
        val transactions = database.transactionsDao()
        database.assetsDao().insert(asset("ethereum", AssetType.NATIVE))
        for (wallet in listOf("w1", "w2")) {
            database.walletsDao().insert(DbWallet(wallet, wallet, null, WalletType.View, 0, false, 0, WalletSource.Import, null))
            transactions.save(
                listOf(DbTransaction("$wallet-tx", wallet, "0xhash", "ethereum", "ethereum", "a", "b", null, null, "Confirmed", "Transfer", "1", "0", "1", "5", null, "outgoing", 1L, 1L, null)),
                listOf(DbTransactionAsset("$wallet-tx", "ethereum")),
            )
        }
        assertEquals(1, transactions.getTransactions("w1").first().size)
        store.clearTransactions()
        assertEquals(0, transactions.getTransactions("w1").first().size)
        assertEquals(0, transactions.getTransactions("w2").first().size)
    }

    @Test
    fun activatingCancelledBannersLeavesTheOthers() = runBlocking {
        val banners = database.bannersDao()
        banners.saveBanner(DbBanner("cancelled", null, null, BannerState.Cancelled, BannerEvent.Stake))
        banners.saveBanner(DbBanner("always", null, null, BannerState.AlwaysActive, BannerEvent.AccountActivation))
        store.updateBannerStates(uniffi.gemstone.BannerState.CANCELLED, uniffi.gemstone.BannerState.ACTIVE)
        assertEquals(BannerState.Active, banners.getBanner("cancelled")?.state)
        assertEquals(BannerState.AlwaysActive, banners.getBanner("always")?.state)
    }
}

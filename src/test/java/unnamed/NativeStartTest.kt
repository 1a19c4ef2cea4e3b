package unnamed

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.data.services.store.database.GemDatabase
import com.brireria.android.data.services.store.database.RoomStoreTransactionRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.Account
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType

/**
 * A native call on the app's start path: a created or imported wallet (jobs 30, 31) stores the
 * native coin of each of its chains as the native core describes it, so the accounts can reference it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class NativeStartTest {
    @Test
    fun aNewWalletStoresTheNativeCoinOfItsChains() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val database = Room.inMemoryDatabaseBuilder(context, GemDatabase::class.java).allowMainThreadQueries().build()
        try {
            val wallets = WalletDatabaseRepository(database.walletsDao(), database.accountsDao(), database.assetsDao(), RoomStoreTransactionRunner(database))
            wallets.addWallet(
                Wallet("w1", null, "Main", 1, WalletType.MULTICOIN,
                    listOf(Account("ethereum", "0x52908400098527886E0F7030069857D2E4169EE7", "m/44'/60'/0'/0/0", null),
                        Account("tron", "TJRabPrwbZy45sbavfcjinPJC18kjpRTv8", "m/44'/195'/0'/0/0", null)),
                    false, null, WalletSource.CREATE)
            )
            val eth = database.assetsDao().getAsset("ethereum")!!
            assertEquals(listOf("Ethereum", "ETH", "18"), listOf(eth.name, eth.symbol, eth.decimals.toString()))
            val trx = database.assetsDao().getAsset("tron")!!
            assertEquals(listOf("Tron", "TRX", "6"), listOf(trx.name, trx.symbol, trx.decimals.toString()))
            assertEquals(listOf("ethereum", "tron"), wallets.getWallet("w1")!!.accounts.map { it.chain }.sorted())
        } finally {
            database.close()
        }
    }
}

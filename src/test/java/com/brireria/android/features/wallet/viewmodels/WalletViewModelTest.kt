/*
 * Drives WalletViewModel over an in-memory Room database, a session whose wallet is swapped
 * through a MutableStateFlow, and preferences backed by a plain map. seed() must run before the
 * model is built. It stores two wallets, three ranked assets, balances (ethereum pinned in w1,
 * solana only in w2) and USD prices for bitcoin and ethereum only. One test swaps the session to
 * w2 and expects the rows, pinned list and screen wallet id to follow. The other toggles a pin
 * through a home service built with NoHandle, expecting one event and an unchanged stored pin.
 */
package com.brireria.android.features.wallet.viewmodels

import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.settle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uniffi.gemstone.BrireRiaHomeService
import uniffi.gemstone.Currency
import uniffi.gemstone.GemPreferencesService
import uniffi.gemstone.GemPreferencesStore
import uniffi.gemstone.GemAssetItemTrailing
import uniffi.gemstone.NoHandle
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AssetId
import unnamed.SessionRepository
import unnamed.WalletSession

/**
 * The wallet home's view model over the Room store and the stand-in native preferences: the rows
 * follow a wallet change, and a pin the home service cannot make is reported as a message (the
 * asset stays unpinned).
 */
@RunWith(RobolectricTestRunner::class)
class WalletViewModelTest {
    private val db = DbFixtures.open()

    /**
     * The model observes session, so assigning state is how a wallet change reaches it. getSession
     * fails through !! if state is ever null.
     */
    private class Session(wallet: Wallet) : SessionRepository {
        val state = MutableStateFlow<WalletSession?>(WalletSession(wallet, Currency.USD))
        override val session: StateFlow<WalletSession?> = state
        override fun getSession(): WalletSession = state.value!!
    }

    /**
     * Keeps values only in memory for one test instance, so each test starts with empty
     * preferences.
     */
    private class Preferences : GemPreferencesStore {
        val values = mutableMapOf<String, String>()
        override fun get(key: String): String? = values[key]
        override fun set(key: String, value: String) { values[key] = value }
        override fun remove(key: String) { values.remove(key) }
        override fun clear() = values.clear()
    }

    /**
     * No accounts: the rows come only from the balances seeded in Room.
     */
    private fun wallet(id: String) = Wallet(id, null, "Wallet $id", 1, WalletType.MULTICOIN, emptyList(), false, null, WalletSource.IMPORT)

    private val preferencesStore = Preferences()
    private val preferences = GemPreferencesService(preferencesStore)

    /**
     * The database is closed after each test, since each instance opens its own.
     */
    @After
    fun close() = db.close()

    private fun seed() = runBlocking {
        db.walletsDao().insert(DbFixtures.wallet("w1"))
        db.walletsDao().insert(DbFixtures.wallet("w2"))
        db.assetsDao().insert(listOf(DbFixtures.asset("bitcoin", rank = 100), DbFixtures.asset("ethereum", rank = 90), DbFixtures.asset("solana", rank = 70)))
        db.balancesDao().insert(DbFixtures.balance("w1", "bitcoin", 0.5))
        // ethereum is pinned, so w1's ordinary rows hold only bitcoin. The second test waits for
        // exactly one row because of this.
        db.balancesDao().insert(DbFixtures.balance("w1", "ethereum", 2.0).copy(isPinned = true))
        db.balancesDao().insert(DbFixtures.balance("w2", "solana", 10.0))
        // No price is stored for solana, which the first test relies on for its empty subtitle and
        // value.
        db.pricesDao().insert(listOf(price("bitcoin", 60000.0, 2.5), price("ethereum", 3000.0, -1.0)))
    }

    /**
     * The same value goes into both numeric price fields. The currency is the app's own Currency
     * type, not the native one used by the session.
     */
    private fun price(assetId: String, value: Double, change: Double) =
        DbPrice(assetId, value, value, change, unnamed.Currency.USD, null)

    /**
     * The unconfined dispatcher makes the model's collection run on the caller's thread, so settle
     * can observe state changes without a separate executor.
     */
    private fun model(session: Session) = WalletViewModel(
        session, db.assetsDao(), db.bannersDao(), BrireRiaHomeService(NoHandle), preferences,
        RuntimeEnvironment.getApplication(), Dispatchers.Unconfined,
    )

    @Test
    fun rowsFollowTheCurrentWallet() {
        seed()
        val session = Session(wallet("w1"))
        val model = model(session)
        settle { model.rowsState.value.isNotEmpty() }
        assertEquals("w1", model.screenState.value?.walletId)

        // Replacing the flow's value is the wallet change: w2's only balance is solana, and none
        // of its balances is pinned.
        session.state.value = WalletSession(wallet("w2"), Currency.USD)
        settle { model.rowsState.value.map { it.assetId } == listOf("solana") }
        assertTrue(model.pinnedState.value.isEmpty())
        assertEquals("w2", model.screenState.value?.walletId)
        // No price for solana: no subtitle and no value, only the amount.
        val row = model.rowsState.value.single().row
        assertNull(row.subtitle)
        // The trailing part is cast to Value; its extra is null because there is no price to value
        // the amount with.
        assertNull((row.trailing as GemAssetItemTrailing.Value).extra)
    }

    @Test
    fun aPinTheServiceCannotMakeIsReportedAndChangesNothing() {
        seed()
        val model = model(Session(wallet("w1")))
        settle { model.rowsState.value.size == 1 }
        val messages = mutableListOf<Any?>()
        // bitcoin is unpinned in w1, so this asks the home service to pin it.
        model.togglePin(AssetId.fromIdentifier("bitcoin"))
        settle {
            // tryReceive takes an event without suspending; each one found is kept, and the loop
            // ends once any has arrived.
            val next = model.eventSource.channel.tryReceive().getOrNull()
            if (next != null) messages += next
            messages.isNotEmpty()
        }
        // Exactly one event is reported for the failed pin.
        assertEquals(1, messages.size)
        assertEquals(listOf("bitcoin"), model.rowsState.value.map { it.assetId })
        // Reads the stored balance straight from the DAO (with an empty set as the second
        // argument) to show the failed pin left bitcoin unpinned in Room.
        assertFalse(runBlocking { db.assetsDao().getWalletAssets("w1", emptySet()) }.first { it.asset.id == "bitcoin" }.balance!!.isPinned)
    }
}

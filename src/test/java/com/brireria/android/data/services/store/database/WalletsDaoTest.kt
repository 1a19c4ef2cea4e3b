package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.DbFixtures.account
import com.brireria.android.data.services.store.database.DbFixtures.asset
import com.brireria.android.data.services.store.database.DbFixtures.wallet
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Chain

@RunWith(RobolectricTestRunner::class)
class WalletsDaoTest {
    private val db = DbFixtures.open()

    @After
    fun close() = db.close()

    @Test
    fun walletsWithAccountsAreGroupedAndFollowTheirWallet() = runBlocking {
        db.assetsDao().insert(listOf(asset("ethereum"), asset("bitcoin")))
        db.walletsDao().insert(wallet("w1"))
        db.walletsDao().insert(wallet("w2"))
        // A second insert with the same id is ignored, not applied.
        db.walletsDao().insert(wallet("w1", name = "renamed"))
        db.accountsDao().insert(listOf(account("w1", "ethereum", "0xabc"), account("w1", "bitcoin", "bc1q")))

        val all = db.walletsDao().getAllNow()
        assertEquals(setOf("w1", "w2"), all.keys.map { it.id }.toSet())
        assertEquals("Wallet w1", all.keys.first { it.id == "w1" }.name)
        assertEquals(setOf("0xabc", "bc1q"), all.entries.first { it.key.id == "w1" }.value.map { it.address }.toSet())
        assertTrue(all.entries.first { it.key.id == "w2" }.value.isEmpty())
        assertEquals(listOf("0xabc"), db.walletsDao().getByIdNow("w1").values.single().filter { it.chain == Chain("ethereum") }.map { it.address })

        db.walletsDao().setName("w1", "Main")
        db.walletsDao().setPinned("w1", true)
        db.walletsDao().setImageUrl("w1", "https://img")
        val w1 = db.walletsDao().getById("w1").first()!!
        assertEquals("Main", w1.name)
        assertTrue(w1.pinned)
        assertEquals("https://img", w1.imageUrl)

        // The accounts go with their wallet.
        db.walletsDao().delete(w1)
        assertNull(db.walletsDao().getById("w1").first())
        assertTrue(db.accountsDao().getByWalletId("w1").isEmpty())
        assertEquals(listOf("w2"), db.walletsDao().getWallets().first().map { it.id })
    }

    @Test
    fun accountsAreFoundByAddressAndListedWithTheirWallet() = runBlocking {
        db.assetsDao().insert(listOf(asset("ethereum"), asset("solana")))
        db.walletsDao().insert(wallet("w1", name = "One"))
        db.walletsDao().insert(wallet("w2", name = "Two"))
        db.accountsDao().insert(account("w1", "ethereum", "0xabc"))
        db.accountsDao().insert(account("w2", "ethereum", "0xabc"))
        db.accountsDao().insert(account("w2", "solana", "So1"))

        assertEquals(setOf("w1", "w2"), db.accountsDao().getByAddress(Chain("ethereum"), "0xabc").map { it.walletId }.toSet())
        val addresses = db.accountsDao().getWalletAddresses(Chain("ethereum")).first()
        assertEquals(setOf("One", "Two"), addresses.map { it.wallet.name }.toSet())

        db.accountsDao().delete(account("w2", "ethereum", "0xabc"))
        assertEquals(listOf("w1"), db.accountsDao().getByAddress(Chain("ethereum"), "0xabc").map { it.walletId })
        db.accountsDao().deleteByWalletId("w2")
        assertTrue(db.accountsDao().getByWalletId("w2").isEmpty())
        assertEquals(1, db.accountsDao().getByWalletId("w1").size)
    }
}

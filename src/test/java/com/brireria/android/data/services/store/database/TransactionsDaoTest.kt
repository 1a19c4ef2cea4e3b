/*
 * Checks how transactions are stored per wallet and read back with joins. A wallet's listing is
 * newest first, and each row carries its asset, that asset's price and the fee asset's price. The
 * same transaction id may exist under two wallets, and storing a row again for the same wallet and
 * id replaces it.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.DbFixtures.asset
import com.brireria.android.data.services.store.database.DbFixtures.wallet
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.data.services.store.database.entities.DbTransaction
import com.brireria.android.data.services.store.database.entities.DbTransactionAsset
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Currency

@RunWith(RobolectricTestRunner::class)
class TransactionsDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.transactionsDao()

    @After
    fun close() = db.close()

    /**
     * Every transaction pays its fee in ethereum, so feePrice comes from the ethereum price
     * whatever the asset is. createdAt and updatedAt take the same value.
     */
    private fun transaction(id: String, walletId: String, assetId: String, state: String, createdAt: Long) = DbTransaction(
        id = id, walletId = walletId, hash = "0x$id", assetId = assetId, feeAssetId = "ethereum", owner = "0xme",
        recipient = "0xyou", contract = null, metadata = null, state = state, type = "transfer", blockNumber = "1",
        sequence = "0", fee = "21000", value = "5", payload = null, direction = "outgoing", createdAt = createdAt,
        updatedAt = createdAt, estimatedConfirmationInSeconds = null,
    )

    @Test
    fun transactionsComeNewestFirstWithAssetsPricesAndCounts() = runBlocking {
        db.assetsDao().insert(listOf(asset("ethereum"), asset("bitcoin")))
        db.walletsDao().insert(wallet("w1"))
        db.walletsDao().insert(wallet("w2"))
        // Only ethereum has a price, so a bitcoin transaction joins no price but still gets a fee
        // price.
        db.pricesDao().insert(listOf(DbPrice("ethereum", 3000.0, null, null, Currency.USD, null)))
        // save takes the transactions and a list of extra asset rows; here one row pairs t2 with
        // bitcoin.
        dao.save(
            listOf(
                transaction("t1", "w1", "bitcoin", "pending", 1),
                transaction("t2", "w1", "ethereum", "confirmed", 2),
                transaction("t1", "w2", "bitcoin", "pending", 3),
            ),
            listOf(DbTransactionAsset("t2", "bitcoin")),
        )
        // Storing the same transaction for the same wallet replaces it.
        dao.insert(listOf(transaction("t2", "w1", "ethereum", "failed", 2)))

        val list = dao.getTransactions("w1").first()
        // t2 was created at 2 and t1 at 1, so t2 comes first. w2's t1, created at 3, belongs to
        // another wallet and is left out.
        assertEquals(listOf("t2", "t1"), list.map { it.transaction.id })
        // The second insert replaced confirmed with failed rather than adding a row.
        assertEquals("failed", list.first().transaction.state)
        assertEquals(3000.0, list.first().price!!.value!!, 0.0)
        // t1 is a bitcoin transaction, yet its fee price is ethereum's 3000.
        assertEquals(3000.0, list.last().feePrice!!.value!!, 0.0)
        assertNull(list.last().price)
        assertEquals("bitcoin", list.last().asset.id)
    }
}

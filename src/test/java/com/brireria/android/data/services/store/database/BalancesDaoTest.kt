/*
 * Checks the balances DAO for one wallet holding bitcoin and ethereum. It covers insert,
 * insertIgnore leaving an existing row as it was, and lookups by asset ids and by enabled ids. It
 * then checks the total that updateBalance produces from the amounts.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.DbFixtures.asset
import com.brireria.android.data.services.store.database.DbFixtures.balance
import com.brireria.android.data.services.store.database.DbFixtures.wallet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BalancesDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.balancesDao()

    @After
    fun close() = db.close()

    @Test
    fun balancesAreStoredUpdatedAndSummed() = runBlocking {
        db.assetsDao().insert(listOf(asset("bitcoin"), asset("ethereum")))
        db.walletsDao().insert(wallet("w1"))
        dao.insert(listOf(balance("w1", "bitcoin", 1.0), balance("w1", "ethereum", 2.0, visible = false)))
        // insertIgnore on the existing (w1, bitcoin) row keeps the amount 1.0, as the next
        // assertion shows.
        dao.insertIgnore(balance("w1", "bitcoin", 9.0))

        assertEquals(1.0, dao.getByAssets("w1", listOf("bitcoin")).single().availableAmount, 0.0)
        // Only ids that are stored come back; solana has no row.
        assertEquals(listOf("bitcoin"), dao.getAssetIds("w1", listOf("bitcoin", "solana")))
        // ethereum is stored with visible = false, so only bitcoin counts as enabled.
        assertEquals(listOf("bitcoin"), dao.getEnabledAssetIds("w1"))

        dao.updateBalance(
            walletId = "w1", assetId = "bitcoin",
            available = "100", availableAmount = 1.0, frozen = "0", frozenAmount = 0.0,
            locked = "0", lockedAmount = 0.5, staked = "0", stakedAmount = 2.0,
            pending = "0", pendingAmount = 0.25, pendingUnconfirmed = "0", pendingUnconfirmedAmount = 0.0,
            rewards = "0", rewardsAmount = 0.125, reserved = "7", reservedAmount = 0.7,
            withdrawable = "3", withdrawableAmount = 0.3, earn = "0", earnAmount = 1.0,
            metadata = null, isActive = false, updatedAt = 42,
        )
        // 4.875 = available 1.0 + locked 0.5 + staked 2.0 + pending 0.25 + rewards 0.125 + earn
        // 1.0, with frozen and pendingUnconfirmed at 0. Adding reserved 0.7 and withdrawable 0.3
        // would give 5.875.
        val updated = dao.getByAssets("w1", listOf("bitcoin")).single()
        // The total leaves reserved and withdrawable out.
        assertEquals(4.875, updated.totalAmount, 1e-9)
    }
}

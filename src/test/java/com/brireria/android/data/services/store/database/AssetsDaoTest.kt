/*
 * Checks the joined queries of the assets DAO over one seeded wallet. seed inserts four assets
 * with ranks, wallet w1, its balances and two prices, and each test reads results from flows with
 * first(). The first test covers ordering by fiat value, the price and association joins, and the
 * filter sets. The second covers text search with filters, a limit and a boolean that, when true,
 * also returns solana, whose balance is hidden. It then covers the recent-activity list.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.DbFixtures.asset
import com.brireria.android.data.services.store.database.DbFixtures.balance
import com.brireria.android.data.services.store.database.DbFixtures.wallet
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.data.services.store.database.entities.DbRecentActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AssetAssociation
import unnamed.AssetAssociationType
import unnamed.AssetId
import unnamed.AssetType
import unnamed.Chain
import unnamed.Chains
import unnamed.Currency
import unnamed.EnabledFilter
import unnamed.HasBalanceFilter
import unnamed.SwappableFilter

@RunWith(RobolectricTestRunner::class)
class AssetsDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.assetsDao()

    @After
    fun close() = db.close()

    private fun seed() = runBlocking {
        // USD Coin ranks 80, below ethereum and bitcoin, and carries one bridged association to a
        // solana asset, which the first test reads back.
        val usdc = asset("ethereum_0xa0b8", chain = "ethereum", rank = 80, type = AssetType.ERC20).copy(
            name = "USD Coin",
            associations = listOf(AssetAssociation(AssetId(Chain("solana"), "EPjF"), AssetAssociationType.BRIDGED)),
        )
        // solana is the only asset with swaps turned off, which is why the SwappableFilter search
        // for it finds nothing.
        dao.insert(listOf(asset("ethereum", rank = 90), asset("bitcoin", rank = 100), usdc, asset("solana", rank = 70).copy(isSwapEnabled = false)))
        db.walletsDao().insert(wallet("w1"))
        // usdc has a zero balance, so HasBalanceFilter drops it; solana's balance is not visible,
        // so getAssetsInfo leaves it out.
        db.balancesDao().insert(
            listOf(
                balance("w1", "ethereum", 2.0),
                balance("w1", "bitcoin", 0.1),
                balance("w1", "ethereum_0xa0b8", 0.0),
                balance("w1", "solana", 5.0, visible = false),
            )
        )
        // usdc gets no price row, so its joined price is null, and its fiat value counts as zero
        // in the ordering.
        db.pricesDao().insert(listOf(DbPrice("ethereum", 3000.0, null, 1.0, Currency.USD, null), DbPrice("bitcoin", 60000.0, null, -2.0, Currency.USD, null)))
    }

    @Test
    fun walletAssetsComeWithBalanceAndPriceInValueOrder() = runBlocking {
        seed()
        // Fiat value: bitcoin 6000, ethereum 6000 (rank breaks the tie), usdc 0; solana is hidden.
        val info = dao.getAssetsInfo("w1").first()
        assertEquals(listOf("bitcoin", "ethereum", "ethereum_0xa0b8"), info.map { it.asset.id })
        assertEquals(60000.0, info.first().price!!.value!!, 0.0)
        assertNull(info.last().price)
        assertEquals(AssetAssociationType.BRIDGED, info.last().asset.associations.single().associationType)

        // Both filters together keep bitcoin and ethereum; the result is compared as a set, so its
        // order is not checked.
        assertEquals(setOf("bitcoin", "ethereum"), dao.getWalletAssets("w1", setOf(HasBalanceFilter, EnabledFilter)).map { it.asset.id }.toSet())
        assertEquals(listOf("ethereum", "ethereum_0xa0b8"), dao.getWalletAssets("w1", setOf(Chains(arrayListOf(Chain("ethereum"))))).map { it.asset.id })
        // Unlike getAssetsInfo, a chain filter still returns solana even though its balance is
        // hidden.
        assertEquals(listOf("solana"), dao.getWalletAssets("w1", setOf(Chains(arrayListOf(Chain("solana"))))).map { it.asset.id })
        assertEquals(2.0, dao.getAssetInfo("w1", "ethereum").first()!!.balance!!.availableAmount, 0.0)
    }

    @Test
    fun searchMatchesNameSymbolOrIdWithinFiltersAndLimit() = runBlocking {
        seed()
        // "usd" matches only USD Coin's name.
        assertEquals(listOf("ethereum_0xa0b8"), dao.filteredSearch("w1", "usd", 10, emptySet(), false).first().map { it.asset.id })
        // With false, "SOL" finds nothing, while the next line finds solana with true.
        assertEquals(emptyList<String>(), dao.filteredSearch("w1", "SOL", 10, emptySet(), false).first().map { it.asset.id })
        assertEquals(listOf("solana"), dao.filteredSearch("w1", "SOL", 10, emptySet(), true).first().map { it.asset.id })
        assertEquals(emptyList<String>(), dao.filteredSearch("w1", "solana", 10, setOf(SwappableFilter), true).first().map { it.asset.id })
        // An empty query with limit 1 returns exactly one row, so the limit caps the result.
        assertEquals(1, dao.filteredSearch("w1", "", 1, emptySet(), true).first().size)

        dao.addRecent(DbRecentActivity("ethereum", "w1", null, "Send", 10))
        dao.addRecent(DbRecentActivity("bitcoin", "w1", null, "Send", 20))
        dao.addRecent(DbRecentActivity("ethereum", "w1", "bitcoin", "Swap", 30))
        // Ethereum's two rows come back as one carrying its latest addedAt, 30, which orders it
        // before bitcoin's 20.
        val recents = dao.getRecentAssets("w1", listOf("Send", "Swap"), 5).first()
        assertEquals(listOf("ethereum" to 30L, "bitcoin" to 20L), recents.map { it.asset.asset.id to it.addedAt })
    }
}

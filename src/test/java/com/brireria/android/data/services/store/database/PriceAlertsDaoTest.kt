/*
 * Checks that price alerts are read back with their asset and that asset's price joined on, sorted
 * by asset rank from high to low. One alert names an asset that is never stored and one stored
 * asset has no price, so both kinds of missing join are covered.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.DbFixtures.asset
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.data.services.store.database.entities.DbPriceAlert
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AssetId
import unnamed.Chain
import unnamed.Currency
import unnamed.PriceAlertDirection

@RunWith(RobolectricTestRunner::class)
class PriceAlertsDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.priceAlertsDao()

    @After
    fun close() = db.close()

    /**
     * Every alert is in EUR. Price and direction may be null, as they are for a2.
     */
    private fun alert(id: String, assetId: String, price: Double?, direction: PriceAlertDirection?) =
        DbPriceAlert(id, AssetId(Chain(assetId)), Currency.EUR, price, null, direction, null)

    @Test
    fun alertsComeWithAssetAndPriceOrderedByRank() = runBlocking {
        db.assetsDao().insert(listOf(asset("bitcoin", rank = 100), asset("solana", rank = 50)))
        // Only bitcoin gets a price, so the solana alert joins to no price row.
        db.pricesDao().insert(listOf(DbPrice("bitcoin", 60000.0, 65000.0, -1.5, Currency.EUR, 5)))
        // a3 names dogecoin, which has no asset row, yet put accepts it.
        dao.put(
            listOf(
                alert("a1", "solana", 200.0, PriceAlertDirection.Up),
                alert("a2", "bitcoin", null, null),
                alert("a3", "dogecoin", 1.0, PriceAlertDirection.Down),
            )
        )

        // The alert on an asset that is not stored is left out of the joined list only.
        val withAsset = dao.getAlertsWithAsset().first()
        // Rank 100 comes before rank 50, and a3 is absent.
        assertEquals(listOf("a2", "a1"), withAsset.map { it.priceAlert.id })
        // A delta of 0.0 requires the exact stored value.
        assertEquals(60000.0, withAsset.first().price!!.value!!, 0.0)
        // The solana alert comes last and has no price.
        assertNull(withAsset.last().price)
    }
}

/*
 * Checks how perpetual positions are stored and read per wallet. Markets and their assets go in
 * first, then positions are upserted, and getPositionsData joins each position to its market and
 * asset and sorts by value. The same position id appears in two wallets and both rows survive, so
 * a row is told apart by wallet and id together. deleteAndUpsert removes the listed ids and stores
 * new rows for one wallet only.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.DbFixtures.asset
import com.brireria.android.data.services.store.database.DbFixtures.wallet
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.data.services.store.database.entities.DbPerpetualPosition
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AssetId
import unnamed.Chain
import unnamed.PerpetualDirection
import unnamed.PerpetualId
import unnamed.PerpetualMarginType
import unnamed.PerpetualOrderType
import unnamed.PerpetualProvider

@RunWith(RobolectricTestRunner::class)
class PerpetualPositionDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.perpetualPositionDao()

    @After
    fun close() = db.close()

    /**
     * The asset id is a chain's native asset, and price is the value the ordering multiplies by.
     */
    private fun perpetual(id: String, assetId: String, price: Double) = DbPerpetual(
        PerpetualId(id), id.uppercase(), PerpetualProvider.Hypercore, AssetId(Chain(assetId)), id,
        price, 1.5, 0.0, 0.0, 0.0001, 20, false, true, false,
    )

    /**
     * Direction follows the sign of size, so a negative size is Short. The second value is ten
     * times the size.
     */
    private fun position(id: String, walletId: String, perpetualId: String, assetId: String, size: Double) = DbPerpetualPosition(
        id, walletId, PerpetualId(perpetualId), AssetId(Chain(assetId)), size, size * 10, 5, 100.0, null,
        PerpetualMarginType.Cross, if (size < 0) PerpetualDirection.Short else PerpetualDirection.Long, 50.0,
        110.0, PerpetualOrderType.Limit, "tp-1", null, null, null, 3.5, 0.1f, 7,
    )

    @Test
    fun positionsComeWithTheirMarketAndAssetOrderedByValue() = runBlocking {
        db.assetsDao().insert(listOf(asset("bitcoin"), asset("ethereum")))
        db.walletsDao().insert(wallet("w1"))
        db.walletsDao().insert(wallet("w2"))
        // Positions refer to these markets, so the markets must be stored before upsertPositions.
        db.perpetualDao().upsertPerpetuals(listOf(perpetual("BTC", "bitcoin", 100.0), perpetual("ETH", "ethereum", 10.0)))
        // w1 holds 20 ETH and -1 BTC; w2 holds 1 ETH under the same id p1.
        dao.upsertPositions(
            listOf(
                position("p1", "w1", "ETH", "ethereum", 20.0),
                position("p2", "w1", "BTC", "bitcoin", -1.0),
                position("p1", "w2", "ETH", "ethereum", 1.0),
            )
        )

        // |size| * price: 200 for ETH before 100 for BTC.
        val data = dao.getPositionsData("w1").first()
        // The w2 row with id p1 is not mixed in, so the list has exactly two entries.
        assertEquals(listOf("p1", "p2"), data.map { it.position.id })
        assertEquals("ethereum", data.first().asset.id)
        assertEquals(PerpetualId("ETH"), data.first().perpetual.id)
        // Both w1 positions are on Hypercore, the provider perpetual() sets for every market.
        assertEquals(2, dao.getPositionsByProvider("w1", PerpetualProvider.Hypercore).size)

        // Deletes p2 and adds p3 for w1 only. The result is compared as a set because p3's value,
        // 2 × 100 = 200, ties with p1's 200.
        dao.deleteAndUpsert("w1", listOf("p2"), listOf(position("p3", "w1", "BTC", "bitcoin", 2.0)))
        assertEquals(setOf("p1", "p3"), dao.getPositionsData("w1").first().map { it.position.id }.toSet())
        // w2's p1 survives w1's delete and upsert.
        assertEquals(listOf("p1"), dao.getPositionsData("w2").first().map { it.position.id })
    }
}

/*
 * Checks that getNodes returns one chain's nodes sorted by priority from high to low, then by URL.
 * Adding a node with a URL already stored replaces its status and priority rather than adding a
 * row. A solana node is added to show that the chain filter works.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.DbFixtures.asset
import com.brireria.android.data.services.store.database.entities.DbNode
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Chain
import unnamed.NodeStatus

@RunWith(RobolectricTestRunner::class)
class NodesDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.nodeDao()

    @After
    fun close() = db.close()

    @Test
    fun nodesAreListedPerChainByPriorityThenUrl() = runBlocking {
        // Node rows name a chain, so the assets for both chains are inserted first.
        db.assetsDao().insert(listOf(asset("ethereum"), asset("solana")))
        val eth = Chain("ethereum")
        dao.addNodes(
            listOf(
                DbNode("https://b.eth", NodeStatus.Active, 1, eth),
                DbNode("https://a.eth", NodeStatus.Inactive, 1, eth),
                DbNode("https://c.eth", NodeStatus.Active, 5, eth),
                DbNode("https://sol", NodeStatus.Active, 9, Chain("solana")),
            )
        )
        // c.eth has priority 5. a.eth and b.eth tie at 1 and fall back to URL order, whatever
        // their status. The solana node is left out.
        assertEquals(listOf("https://c.eth", "https://a.eth", "https://b.eth"), dao.getNodes(eth).map { it.url })

        // The URL matches the stored a.eth, so its priority goes from 1 to 7 and moves it ahead of
        // c.eth, while the list stays three long.
        dao.addNodes(listOf(DbNode("https://a.eth", NodeStatus.Active, 7, eth)))
        assertEquals(listOf("https://a.eth", "https://c.eth", "https://b.eth"), dao.getNodes(eth).map { it.url })
    }
}

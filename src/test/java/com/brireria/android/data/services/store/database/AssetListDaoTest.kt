package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.entities.DbAssetList
import com.brireria.android.data.services.store.database.entities.DbSearch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssetListDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.assetListDao()

    @After
    fun close() = db.close()

    @Test
    fun listsAreUpsertedAndFoundByQueryInPriorityOrder() = runBlocking {
        dao.upsert(listOf(DbAssetList("defi", "DeFi", 10), DbAssetList("memes", "Memes", 4), DbAssetList("l1", "Layer 1", 7)))
        // An existing list is updated, not duplicated.
        dao.upsert(listOf(DbAssetList("memes", "Meme coins", 5)))
        db.searchDao().put("coin", listOf(DbSearch("coin", null, null, "memes", 2), DbSearch("coin", null, null, "defi", 1)))
        db.searchDao().put("chain", listOf(DbSearch("chain", null, null, "l1", 0)))

        val lists = dao.searchWithPriority("coin").first()
        assertEquals(listOf("defi", "memes"), lists.map { it.id })
        assertEquals(DbAssetList("memes", "Meme coins", 5), lists.last())
        assertEquals(listOf("Layer 1"), dao.searchWithPriority("chain").first().map { it.name })
    }
}

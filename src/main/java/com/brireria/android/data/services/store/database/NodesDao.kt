/*
 * Stores nodes per chain; reads are one-shot suspend calls, not Flows.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brireria.android.data.services.store.database.entities.DbNode
import unnamed.Chain

/**
 * Custom RPC nodes per chain.
 */
@Dao
interface NodesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addNodes(nodes: List<DbNode>)

    /**
     * Ties in priority are broken by url from A to Z. Example: priority 2 url b, priority 1 url c
     * and priority 1 url a come out as b, a, c.
     */
    @Query("SELECT * FROM nodes WHERE chain = :chain ORDER BY priority DESC, url ASC")
    suspend fun getNodes(chain: Chain): List<DbNode>

    @Query("DELETE FROM nodes WHERE chain = :chain AND url = :url")
    suspend fun deleteNode(chain: Chain, url: String)
}

/*
 * Declares upserting asset lists and watching, as a Flow, the lists ranked for one search query.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.entities.DbAssetList
import kotlinx.coroutines.flow.Flow

interface AssetListDao {
    suspend fun upsert(items: List<DbAssetList>)

    fun searchWithPriority(query: String): Flow<List<DbAssetList>>
}

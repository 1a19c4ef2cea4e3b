/*
 * Room DAO for price alerts, keyed by id. Writes replace rows by key, and update runs a delete and
 * a put in one transaction. The reads with assets are Flows that join `asset` to sort by rank. The
 * plain reads return every matching alert once, with no order.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brireria.android.data.services.store.database.entities.DbPriceAlert
import com.brireria.android.data.services.store.database.entities.DbPriceAlertWithAsset
import kotlinx.coroutines.flow.Flow

/**
 * Price alerts. The lists with assets leave out alerts whose asset is not stored and are ordered
 * by asset rank, highest first.
 */
@Dao
interface PriceAlertsDao {
    /**
     * A row with the same primary key is replaced by the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun put(alerts: List<DbPriceAlert>)

    @Transaction
    @Query("SELECT price_alerts.* FROM price_alerts JOIN asset ON asset.id = price_alerts.assetId ORDER BY asset.rank DESC")
    fun getAlertsWithAsset(): Flow<List<DbPriceAlertWithAsset>>

    @Transaction
    @Query(
        "SELECT price_alerts.* FROM price_alerts JOIN asset ON asset.id = price_alerts.assetId " +
            "WHERE price_alerts.assetId = :assetId ORDER BY asset.rank DESC"
    )
    /**
     * Same join and order as the unfiltered overload, limited to one asset.
     */
    fun getAlertsWithAsset(assetId: String): Flow<List<DbPriceAlertWithAsset>>

    @Query("SELECT * FROM price_alerts")
    suspend fun getAllPriceAlerts(): List<DbPriceAlert>

    @Query("SELECT * FROM price_alerts WHERE assetId = :assetId")
    suspend fun getAllPriceAlerts(assetId: String): List<DbPriceAlert>

    @Query("DELETE FROM price_alerts WHERE id IN (:ids)")
    suspend fun delete(ids: List<String>)

    @Query("DELETE FROM price_alerts")
    suspend fun clear()

    /**
     * Removes the alerts [deleteIds] and writes [alerts], in one transaction.
     */
    @Transaction
    suspend fun update(alerts: List<DbPriceAlert>, deleteIds: List<String>) {
        // The delete runs first, so an id in both lists survives with its new values.
        delete(deleteIds)
        put(alerts)
    }
}

package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brireria.android.data.services.store.database.entities.DbFiatRate
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.data.services.store.database.entities.DbPriceInfo
import kotlinx.coroutines.flow.Flow

/**
 * Asset prices in the chosen currency, and the currencies' rates against the US dollar.
 */
@Dao
interface PricesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(prices: List<DbPrice>)

    @Query("SELECT * FROM prices WHERE asset_id IN (:assetIds)")
    suspend fun getByAssets(assetIds: List<String>): List<DbPrice>

    @Transaction
    @Query("SELECT * FROM prices WHERE asset_id = :assetId")
    fun getPriceInfo(assetId: String): Flow<DbPriceInfo?>

    /** Drops every price, e.g. when the currency changes and all must be fetched again. */
    @Query("DELETE FROM prices")
    suspend fun deleteAll()

    /** Every price in [currency] at [rate] per US dollar, from its dollar value. */
    @Query("UPDATE prices SET value = usd_value * :rate, currency = :currency")
    suspend fun convert(currency: String, rate: Double)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun setRates(rates: List<DbFiatRate>)

    @Query("SELECT * FROM currency_rates WHERE currency = :currency")
    suspend fun getRate(currency: String): DbFiatRate?
}

/*
 * Declares the Room calls for fiat-provider transactions: a batch insert and a live per-wallet
 * list that pairs each transaction with its asset, newest createdAt first.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brireria.android.data.services.store.database.entities.DbFiatTransaction
import com.brireria.android.data.services.store.database.entities.DbFiatTransactionWithAsset
import kotlinx.coroutines.flow.Flow

/**
 * Buys and sells made through fiat providers, per wallet, newest first.
 */
@Dao
interface FiatTransactionsDao {
    /**
     * A row that conflicts on a key is deleted and written again, so inserting a transaction a
     * second time with a new status overwrites the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(transactions: List<DbFiatTransaction>)

    @Transaction
    @Query("SELECT * FROM fiat_transactions WHERE walletId = :walletId ORDER BY createdAt DESC")
    fun getFiatTransactions(walletId: String): Flow<List<DbFiatTransactionWithAsset>>
}

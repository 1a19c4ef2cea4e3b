package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brireria.android.data.services.store.database.entities.DbTransaction
import com.brireria.android.data.services.store.database.entities.DbTransactionAsset
import com.brireria.android.data.services.store.database.entities.DbTransactionExtended
import kotlinx.coroutines.flow.Flow

/**
 * The wallets' transactions, newest first, with the assets they touch. A transaction is stored once
 * per wallet; storing it again for the same wallet replaces it.
 */
@Dao
interface TransactionsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(transactions: List<DbTransaction>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAssets(assets: List<DbTransactionAsset>)

    /** Stores the transactions and the assets they touch, in one transaction. */
    @Transaction
    suspend fun save(transactions: List<DbTransaction>, assets: List<DbTransactionAsset>) {
        insert(transactions)
        insertAssets(assets)
    }

    @Transaction
    @Query("SELECT * FROM transactions WHERE walletId = :walletId ORDER BY createdAt DESC")
    fun getTransactions(walletId: String): Flow<List<DbTransactionExtended>>

    @Transaction
    @Query("SELECT * FROM transactions WHERE walletId = :walletId AND id = :id")
    fun getTransaction(walletId: String, id: String): Flow<DbTransactionExtended?>

    /** How many of the wallet's transactions are in one of [states]. */
    @Query("SELECT COUNT(*) FROM transactions WHERE walletId = :walletId AND state IN (:states)")
    fun getTransactionsCount(walletId: String, states: Set<String>): Flow<Int>
}

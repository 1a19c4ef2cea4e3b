/*
 * Room DAO over the `accounts` table: both inserts replace a row whose key already exists, deletes
 * go by entity or by wallet id, and the lookups return plain lists. `getWalletAddresses` runs as a
 * transaction and returns a Flow that queries again when the tables it reads change.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brireria.android.data.services.store.database.entities.DbAccount
import com.brireria.android.data.services.store.database.entities.DbWalletAddress
import kotlinx.coroutines.flow.Flow
import unnamed.Chain

/**
 * Accounts of wallets: one address per wallet and chain.
 */
@Dao
interface AccountsDao {
    /**
     * REPLACE deletes a conflicting row and inserts the new one whole, so no columns of the old
     * row are kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(account: DbAccount)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(account: List<DbAccount>)

    @Delete
    suspend fun delete(account: DbAccount)

    @Query("DELETE FROM accounts WHERE wallet_id=:walletId")
    suspend fun deleteByWalletId(walletId: String)

    /**
     * Empty when no account matches; it returns a list because the query can match several rows.
     */
    @Query("SELECT * FROM accounts WHERE chain = :chain AND address = :address")
    suspend fun getByAddress(chain: Chain, address: String): List<DbAccount>

    @Query("SELECT * FROM accounts WHERE wallet_id = :walletId")
    suspend fun getByWalletId(walletId: String): List<DbAccount>

    @Transaction
    @Query("SELECT * FROM accounts WHERE chain = :chain")
    fun getWalletAddresses(chain: Chain): Flow<List<DbWalletAddress>>
}

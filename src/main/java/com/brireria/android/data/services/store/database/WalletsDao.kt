/*
 * Room DAO over the wallets table, read alone or left joined with accounts on accounts.wallet_id;
 * Room generates the implementation from these annotations.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brireria.android.data.services.store.database.entities.DbAccount
import com.brireria.android.data.services.store.database.entities.DbWallet
import kotlinx.coroutines.flow.Flow

/**
 * Wallets, alone or with their accounts (a wallet without accounts maps to an empty list).
 */
@Dao
interface WalletsDao {
    /**
     * IGNORE keeps the stored row when a wallet with the same key already exists, so a second
     * insert changes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(wallet: DbWallet)

    @Delete
    suspend fun delete(account: DbWallet)

    @Query("SELECT * FROM wallets")
    fun getWallets(): Flow<List<DbWallet>>

    @Query("SELECT * FROM wallets LEFT JOIN accounts ON wallets.id = accounts.wallet_id")
    suspend fun getAllNow(): Map<DbWallet, List<DbAccount>>

    @Query("SELECT * FROM wallets LEFT JOIN accounts ON wallets.id = accounts.wallet_id")
    fun getAll(): Flow<Map<DbWallet, List<DbAccount>>>

    /**
     * Emits null while no wallet has this id, and emits null again if that wallet is later
     * deleted.
     */
    @Query("SELECT * FROM wallets WHERE id = :id")
    fun getById(id: String): Flow<DbWallet?>

    /**
     * The map is empty when no wallet has this id.
     */
    @Query("SELECT * FROM wallets LEFT JOIN accounts ON wallets.id = accounts.wallet_id WHERE wallets.id = :id")
    suspend fun getByIdNow(id: String): Map<DbWallet, List<DbAccount>>

    @Query("UPDATE wallets SET name = :name WHERE id = :id")
    suspend fun setName(id: String, name: String)

    @Query("UPDATE wallets SET imageUrl = :imageUrl WHERE id = :id")
    suspend fun setImageUrl(id: String, imageUrl: String?)

    /**
     * Room stores the Boolean as an integer, 1 for true and 0 for false.
     */
    @Query("UPDATE wallets SET pinned = :pinned WHERE id = :id")
    suspend fun setPinned(id: String, pinned: Boolean)
}

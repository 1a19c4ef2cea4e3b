/*
 * Room access to the `balances` table, where each row holds one asset in one wallet and is found
 * by `wallet_id` and `asset_id` together. The insert and update members write whole rows, while
 * [updateBalance] rewrites only the amounts of a row that already exists. Reads return plain
 * lists, run as suspend calls, or stream through a Flow that Room re-runs when the table changes.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.brireria.android.data.services.store.database.entities.DbBalance
import kotlinx.coroutines.flow.Flow

/**
 * Balances of wallets. The blocking members must run off the main thread.
 */
@Dao
interface BalancesDao {
    /**
     * On a conflict the stored row is replaced whole, so is_pinned and is_visible take the values
     * carried by [balance].
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(balance: DbBalance)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(balance: List<DbBalance>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertIgnore(balance: DbBalance)

    /**
     * Finds the row by primary key and writes every column; no row is inserted when none matches.
     */
    @Update
    fun update(balance: DbBalance)

    /**
     * Writes every amount of one balance (the flags other than [isActive] stay) and sets
     * `total_amount` to the sum of available, frozen, locked, staked, pending, rewards and earn.
     */
    @Query(
        "UPDATE balances SET available = :available, available_amount = :availableAmount, " +
            "frozen = :frozen, frozen_amount = :frozenAmount, locked = :locked, " +
            "locked_amount = :lockedAmount, staked = :staked, staked_amount = :stakedAmount, " +
            "pending = :pending, pending_amount = :pendingAmount, " +
            "pending_unconfirmed = :pendingUnconfirmed, " +
            "pending_unconfirmed_amount = :pendingUnconfirmedAmount, rewards = :rewards, " +
            "rewards_amount = :rewardsAmount, reserved = :reserved, " +
            "reserved_amount = :reservedAmount, withdrawable = :withdrawable, " +
            "withdrawableAmount = :withdrawableAmount, earn = :earn, earn_amount = :earnAmount, " +
            "total_amount = :availableAmount + :frozenAmount + :lockedAmount + :stakedAmount + " +
            ":pendingAmount + :rewardsAmount + :earnAmount, metadata = :metadata, " +
            "updated_at = :updatedAt, is_active = :isActive " +
            "WHERE wallet_id = :walletId AND asset_id = :assetId"
    )
    /**
     * Changes nothing when the wallet and asset pair has no row, so it never creates a balance.
     * For example, available 1.5, frozen 0.5, locked 0, staked 2, pending 0, rewards 0.1 and earn
     * 0 give a total of 4.1; the reserved, withdrawable and pending-unconfirmed amounts are not
     * counted.
     */
    fun updateBalance(
        walletId: String,
        assetId: String,
        available: String,
        availableAmount: Double,
        frozen: String,
        frozenAmount: Double,
        locked: String,
        lockedAmount: Double,
        staked: String,
        stakedAmount: Double,
        pending: String,
        pendingAmount: Double,
        pendingUnconfirmed: String,
        pendingUnconfirmedAmount: Double,
        rewards: String,
        rewardsAmount: Double,
        reserved: String,
        reservedAmount: Double,
        withdrawable: String,
        withdrawableAmount: Double,
        earn: String,
        earnAmount: Double,
        metadata: String?,
        isActive: Boolean,
        updatedAt: Long,
    )

    /**
     * The aliases match the property names of DbPerpetualBalanceProjection, which is how Room maps
     * the row; the withdrawable column is named `withdrawableAmount`, unlike its snake_case
     * neighbours.
     */
    @Query(
        "SELECT available_amount AS available, reserved_amount AS reserved, " +
            "withdrawableAmount AS withdrawable FROM balances WHERE wallet_id = :walletId AND asset_id = :assetId"
    )
    /**
     * Emits null while no row exists for the pair.
     */
    fun perpetualBalance(walletId: String, assetId: String): Flow<DbPerpetualBalanceProjection?>

    /**
     * Ids with no row for the wallet are simply absent, and the result order is not fixed because
     * there is no ORDER BY.
     */
    @Query("SELECT * FROM balances WHERE wallet_id = :walletId AND asset_id IN (:assetIds)")
    fun getByAssets(walletId: String, assetIds: List<String>): List<DbBalance>

    @Query("SELECT asset_id FROM balances WHERE wallet_id = :walletId AND asset_id IN (:assetIds)")
    suspend fun getAssetIds(walletId: String, assetIds: List<String>): List<String>

    /**
     * Any non-zero is_visible counts as enabled.
     */
    @Query("SELECT asset_id FROM balances WHERE wallet_id = :walletId AND is_visible != 0")
    suspend fun getEnabledAssetIds(walletId: String): List<String>

    /**
     * Removes the asset's balance from every wallet, not just one.
     */
    @Query("DELETE FROM balances WHERE asset_id = :assetId")
    fun deleteByAssetId(assetId: String)
}

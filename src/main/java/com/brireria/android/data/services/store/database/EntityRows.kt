/*
 * Builds the column lists for SELECTs that join assets, balances and prices into one row, and
 * reads or binds those entities by position. A caller selects an entity's columns with a table
 * alias and a name prefix. It then passes the index of that entity's first column to the matching
 * reader, which walks the next COUNT columns in list order. With the asset at 0, the balance
 * starts at 17 and the price at 17 + 28 = 45, ending at column 50.
 */
package com.brireria.android.data.services.store.database

import androidx.sqlite.SQLiteStatement
import com.brireria.android.data.services.store.database.entities.DbAsset
import com.brireria.android.data.services.store.database.entities.DbBalance
import com.brireria.android.data.services.store.database.entities.DbPrice
import unnamed.AssetType
import unnamed.Currency

/**
 * Column lists and row readers shared by the DAOs written for the tables whose generated code is
 * not in the tree: an entity's columns are selected in table order, under the given alias prefix,
 * and read back by position from the first of them.
 */
internal object EntityRows {
    /**
     * Each list's order is the order its reader and binder use; moving a name here without moving
     * the matching offset below misreads every later column.
     */
    private val ASSET = listOf(
        "id", "name", "symbol", "decimals", "type", "chain", "is_enabled", "is_buy_enabled",
        "is_sell_enabled", "is_swap_enabled", "is_stake_enabled", "staking_apr", "is_earn_enabled",
        "earn_apr", "rank", "has_image", "associations",
    )
    /**
     * withdrawableAmount sits at offset 17 and pending_unconfirmed at 18, so this order differs
     * from the parameter order of BalancesDao.updateBalance.
     */
    private val BALANCE = listOf(
        "asset_id", "wallet_id", "available", "available_amount", "frozen", "frozen_amount", "locked",
        "locked_amount", "staked", "staked_amount", "pending", "pending_amount", "rewards",
        "rewards_amount", "reserved", "reserved_amount", "withdrawable", "withdrawableAmount",
        "pending_unconfirmed", "pending_unconfirmed_amount", "earn", "earn_amount", "total_amount",
        "is_active", "is_pinned", "is_visible", "metadata", "updated_at",
    )
    private val PRICE = listOf("asset_id", "value", "usd_value", "day_changed", "currency", "updatedAt")

    /**
     * Each count equals the size of its list above (17, 28, 6) and is what a caller adds to reach
     * the next entity's first column.
     */
    const val ASSET_COUNT = 17
    const val BALANCE_COUNT = 28
    const val PRICE_COUNT = 6

    /** `asset`.`id`,... with each column aliased to [prefix] + its name. */
    fun assetColumns(table: String, prefix: String = ""): String = columns(ASSET, table, prefix)

    /**
     * The prefix keeps same-named columns apart in one joined row, such as asset_id in both
     * balances and prices.
     */
    fun balanceColumns(table: String, prefix: String): String = columns(BALANCE, table, prefix)

    fun priceColumns(table: String, prefix: String): String = columns(PRICE, table, prefix)

    /**
     * With table `p` and prefix `price_`, the first entry is `p`.`asset_id` AS `price_asset_id`.
     */
    private fun columns(names: List<String>, table: String, prefix: String): String =
        names.joinToString(",") { "`$table`.`$it` AS `$prefix$it`" }

    /**
     * Integers are read as Long and narrowed to Int, flags count as true when non-zero, and
     * AssetType.valueOf throws when the stored name matches no constant.
     */
    fun readAsset(
        stmt: SQLiteStatement,
        first: Int,
        chainConverters: ChainConverters,
        storeConverters: StoreConverters,
    ): DbAsset = DbAsset(
        id = stmt.getText(first),
        name = stmt.getText(first + 1),
        symbol = stmt.getText(first + 2),
        decimals = stmt.getLong(first + 3).toInt(),
        type = AssetType.valueOf(stmt.getText(first + 4)),
        chain = chainConverters.toChain(stmt.getText(first + 5)),
        isEnabled = stmt.getLong(first + 6) != 0L,
        isBuyEnabled = stmt.getLong(first + 7) != 0L,
        isSellEnabled = stmt.getLong(first + 8) != 0L,
        isSwapEnabled = stmt.getLong(first + 9) != 0L,
        isStakeEnabled = stmt.getLong(first + 10) != 0L,
        stakingApr = if (stmt.isNull(first + 11)) null else stmt.getDouble(first + 11),
        isEarnEnabled = stmt.getLong(first + 12) != 0L,
        earnApr = if (stmt.isNull(first + 13)) null else stmt.getDouble(first + 13),
        rank = stmt.getLong(first + 14).toInt(),
        hasImage = stmt.getLong(first + 15) != 0L,
        associations = storeConverters.toAssetAssociations(stmt.getText(first + 16)),
    )

    /** Null when the row has no balance (a LEFT JOIN that matched nothing). */
    fun readBalance(stmt: SQLiteStatement, first: Int, storeConverters: StoreConverters): DbBalance? {
        // Only the first column is checked; when it is NULL, the other 27 are not read.
        if (stmt.isNull(first)) {
            return null
        }
        // Only metadata and updated_at are read as nullable; every other column is read without a
        // NULL check.
        return DbBalance(
            assetId = stmt.getText(first),
            walletId = stmt.getText(first + 1),
            available = stmt.getText(first + 2),
            availableAmount = stmt.getDouble(first + 3),
            frozen = stmt.getText(first + 4),
            frozenAmount = stmt.getDouble(first + 5),
            locked = stmt.getText(first + 6),
            lockedAmount = stmt.getDouble(first + 7),
            staked = stmt.getText(first + 8),
            stakedAmount = stmt.getDouble(first + 9),
            pending = stmt.getText(first + 10),
            pendingAmount = stmt.getDouble(first + 11),
            rewards = stmt.getText(first + 12),
            rewardsAmount = stmt.getDouble(first + 13),
            reserved = stmt.getText(first + 14),
            reservedAmount = stmt.getDouble(first + 15),
            withdrawable = stmt.getText(first + 16),
            withdrawableAmount = stmt.getDouble(first + 17),
            pendingUnconfirmed = stmt.getText(first + 18),
            pendingUnconfirmedAmount = stmt.getDouble(first + 19),
            earn = stmt.getText(first + 20),
            earnAmount = stmt.getDouble(first + 21),
            totalAmount = stmt.getDouble(first + 22),
            isActive = stmt.getLong(first + 23) != 0L,
            isPinned = stmt.getLong(first + 24) != 0L,
            isVisible = stmt.getLong(first + 25) != 0L,
            metadata = storeConverters.toBalanceMetadata(
                if (stmt.isNull(first + 26)) null else stmt.getText(first + 26)
            ),
            updatedAt = if (stmt.isNull(first + 27)) null else stmt.getLong(first + 27),
        )
    }

    /** Null when the row has no price. */
    fun readPrice(stmt: SQLiteStatement, first: Int): DbPrice? {
        // Only asset_id is checked; the other five columns are then not read.
        if (stmt.isNull(first)) {
            return null
        }
        // Currency.valueOf throws when the stored name matches no constant.
        return DbPrice(
            assetId = stmt.getText(first),
            value = if (stmt.isNull(first + 1)) null else stmt.getDouble(first + 1),
            usdValue = if (stmt.isNull(first + 2)) null else stmt.getDouble(first + 2),
            dayChanged = if (stmt.isNull(first + 3)) null else stmt.getDouble(first + 3),
            currency = Currency.valueOf(stmt.getText(first + 4)),
            updatedAt = if (stmt.isNull(first + 5)) null else stmt.getLong(first + 5),
        )
    }

    /** Binds an asset's 17 columns, in table order, from [first]. */
    fun bindAsset(
        stmt: SQLiteStatement,
        first: Int,
        entity: DbAsset,
        chainConverters: ChainConverters,
        storeConverters: StoreConverters,
    ) {
        // The offsets mirror readAsset, so a bound asset reads back with the same values.
        stmt.bindText(first, entity.id)
        stmt.bindText(first + 1, entity.name)
        stmt.bindText(first + 2, entity.symbol)
        // Int values are widened to Long, the inverse of the narrowing in readAsset.
        stmt.bindLong(first + 3, entity.decimals.toLong())
        stmt.bindText(first + 4, entity.type.name)
        stmt.bindText(first + 5, chainConverters.fromChain(entity.chain))
        // Flags are stored as 1 or 0, which readAsset turns back with != 0.
        stmt.bindLong(first + 6, if (entity.isEnabled) 1L else 0L)
        stmt.bindLong(first + 7, if (entity.isBuyEnabled) 1L else 0L)
        stmt.bindLong(first + 8, if (entity.isSellEnabled) 1L else 0L)
        stmt.bindLong(first + 9, if (entity.isSwapEnabled) 1L else 0L)
        stmt.bindLong(first + 10, if (entity.isStakeEnabled) 1L else 0L)
        val stakingApr = entity.stakingApr
        // A null APR is bound as SQL NULL, which readAsset reads back as null.
        if (stakingApr == null) stmt.bindNull(first + 11) else stmt.bindDouble(first + 11, stakingApr)
        stmt.bindLong(first + 12, if (entity.isEarnEnabled) 1L else 0L)
        val earnApr = entity.earnApr
        if (earnApr == null) stmt.bindNull(first + 13) else stmt.bindDouble(first + 13, earnApr)
        stmt.bindLong(first + 14, entity.rank.toLong())
        stmt.bindLong(first + 15, if (entity.hasImage) 1L else 0L)
        // Associations go through StoreConverters, the counterpart of toAssetAssociations in
        // readAsset.
        stmt.bindText(first + 16, storeConverters.fromAssetAssociations(entity.associations))
    }
}

/*
 * Builds test rows with fixed defaults, so each DAO test states only the values it checks. open()
 * gives a Room database kept in memory that allows main-thread queries, so the tests can call
 * blocking DAO methods directly on the test thread. wallet, account, asset and balance return
 * entity objects that tests insert before any rows that refer to them.
 */
package com.brireria.android.data.services.store.database

import androidx.room.Room
import com.brireria.android.data.services.store.database.entities.DbAccount
import com.brireria.android.data.services.store.database.entities.DbAsset
import com.brireria.android.data.services.store.database.entities.DbBalance
import com.brireria.android.data.services.store.database.entities.DbWallet
import org.robolectric.RuntimeEnvironment
import unnamed.AssetType
import unnamed.Chain
import unnamed.WalletSource
import unnamed.WalletType

/**
 * Rows the DAO tests share: an in-memory database opened the way the app opens its file, and
 * parent rows that the foreign keys require.
 */
object DbFixtures {
    /**
     * Each call makes a separate database, so nothing is shared between tests, and the in-memory
     * data is gone after close().
     */
    fun open(): GemDatabase = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GemDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    /**
     * The name defaults to one built from the id, e.g. wallet("w1") is named Wallet w1. position
     * also fills index, so wallets left at the default share index 0.
     */
    fun wallet(id: String, name: String = "Wallet $id", position: Int = 0) = DbWallet(
        id = id,
        name = name,
        domainName = null,
        type = WalletType.Multicoin,
        position = position,
        pinned = false,
        index = position,
        source = WalletSource.Create,
        imageUrl = null,
    )

    /**
     * Every account uses the same derivation path; only the wallet, chain and address vary.
     */
    fun account(walletId: String, chain: String, address: String) =
        DbAccount(walletId, "m/44'/0'/0'/0/0", address, Chain(chain), null)

    /**
     * chain defaults to the id, so asset("ethereum") is a native asset on chain ethereum with
     * symbol ETHEREUM. rank defaults to 10, and tests pass their own rank where order matters.
     */
    fun asset(id: String, chain: String = id, rank: Int = 10, type: AssetType = AssetType.NATIVE) = DbAsset(
        id = id,
        name = "Asset $id",
        symbol = id.uppercase(),
        decimals = 18,
        type = type,
        chain = Chain(chain),
        isEnabled = true,
        isBuyEnabled = true,
        isSellEnabled = false,
        isSwapEnabled = true,
        isStakeEnabled = false,
        stakingApr = null,
        isEarnEnabled = false,
        earnApr = null,
        rank = rank,
        hasImage = false,
        associations = emptyList(),
    )

    /**
     * available is stored twice: as a whole-number string, e.g. 1.9 becomes "1", and as the
     * double, which also fills totalAmount. Every other bucket is zero, and visible is the only
     * flag a caller can change.
     */
    fun balance(walletId: String, assetId: String, available: Double, visible: Boolean = true) = DbBalance(
        assetId = assetId,
        walletId = walletId,
        available = available.toLong().toString(),
        availableAmount = available,
        frozen = "0",
        frozenAmount = 0.0,
        locked = "0",
        lockedAmount = 0.0,
        staked = "0",
        stakedAmount = 0.0,
        pending = "0",
        pendingAmount = 0.0,
        rewards = "0",
        rewardsAmount = 0.0,
        reserved = "0",
        reservedAmount = 0.0,
        withdrawable = "0",
        withdrawableAmount = 0.0,
        pendingUnconfirmed = "0",
        pendingUnconfirmedAmount = 0.0,
        earn = "0",
        earnAmount = 0.0,
        totalAmount = available,
        isActive = true,
        isPinned = false,
        isVisible = visible,
        metadata = null,
        updatedAt = null,
    )
}

/*
 * Keeps one row per wallet connection, keyed by its own id apart from session_id. The chains list
 * needs a type converter, since Room cannot store a List column directly. The wallet foreign key
 * cascades, so deleting a wallet drops its connections, and the wallet_id index backs that and
 * per-wallet queries.
 */
package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import unnamed.Chain
import unnamed.WalletConnectionState

/**
 * A row of `wallets_connections`: a WalletConnect session of a dapp with one wallet. Times are
 * epoch seconds as the session carries them.
 */
@Entity(
    tableName = "wallets_connections",
    foreignKeys = [
        ForeignKey(DbWallet::class, ["id"], ["wallet_id"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("wallet_id")],
)
/**
 * createdAt and expireAt are seconds, unlike the millisecond times of other tables, so compare
 * them with the current time divided by 1000; both redirect fields are optional.
 */
data class DbConnection(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "wallet_id") val walletId: String,
    @ColumnInfo(name = "session_id") val sessionId: String,
    val state: WalletConnectionState,
    val chains: List<Chain>,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    @ColumnInfo(name = "expire_at") val expireAt: Long,
    @ColumnInfo(name = "app_name") val appName: String,
    @ColumnInfo(name = "app_description") val appDescription: String,
    @ColumnInfo(name = "app_url") val appUrl: String,
    @ColumnInfo(name = "app_icon") val appIcon: String,
    @ColumnInfo(name = "redirect_native") val redirectNative: String?,
    @ColumnInfo(name = "redirect_universal") val redirectUniversal: String?,
)

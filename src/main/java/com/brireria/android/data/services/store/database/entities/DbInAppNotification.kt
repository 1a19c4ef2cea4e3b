package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of `in_app_notifications`: one inbox entry of a wallet; [item] is its JSON content as
 * received, [readAt] null until it is read. Times are epoch milliseconds.
 */
@Entity(
    tableName = "in_app_notifications",
    foreignKeys = [
        ForeignKey(DbWallet::class, ["id"], ["wallet_id"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("wallet_id"), Index("created_at")],
)
data class DbInAppNotification(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "wallet_id") val walletId: String,
    @ColumnInfo(name = "read_at") val readAt: Long?,
    @ColumnInfo(name = "created_at") val createdAt: Long,
    val item: String,
)

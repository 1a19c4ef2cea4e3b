package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of `transactions`: one transaction as one wallet sees it. The same [id] may be stored once
 * per wallet; [recordId] is the row's own key. [state], [type] and [direction] hold the names the
 * native core gives them; amounts are integer text in the asset's smallest unit and times epoch
 * milliseconds.
 */
@Entity(
    tableName = "transactions",
    foreignKeys = [
        ForeignKey(DbWallet::class, ["id"], ["walletId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("walletId", "id", unique = true), Index("walletId", "createdAt")],
)
data class DbTransaction(
    val id: String,
    val walletId: String,
    val hash: String,
    val assetId: String,
    val feeAssetId: String,
    val owner: String,
    val recipient: String,
    val contract: String?,
    val metadata: String?,
    val state: String,
    val type: String,
    val blockNumber: String,
    val sequence: String,
    val fee: String,
    val value: String,
    val payload: String?,
    val direction: String,
    val createdAt: Long,
    val updatedAt: Long,
    val estimatedConfirmationInSeconds: Long?,
    @PrimaryKey(autoGenerate = true) val recordId: Long = 0,
)

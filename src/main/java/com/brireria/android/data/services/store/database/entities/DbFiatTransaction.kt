package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index

/**
 * A row of `fiat_transactions`: a buy or sell through a fiat provider for one wallet.
 * [transactionType], [provider] and [status] hold the provider's names as received; [value] is the
 * crypto amount as integer text, [createdAt] epoch milliseconds.
 */
@Entity(
    tableName = "fiat_transactions",
    primaryKeys = ["id", "walletId"],
    foreignKeys = [
        ForeignKey(DbWallet::class, ["id"], ["walletId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
        ForeignKey(DbAsset::class, ["id"], ["assetId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("walletId"), Index("assetId")],
)
data class DbFiatTransaction(
    val id: String,
    val walletId: String,
    val assetId: String,
    val transactionType: String,
    val provider: String,
    val status: String,
    val fiatAmount: Double,
    val fiatCurrency: String,
    val value: String,
    val createdAt: Long,
    val detailsUrl: String?,
)

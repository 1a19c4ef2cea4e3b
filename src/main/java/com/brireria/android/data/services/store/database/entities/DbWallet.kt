package com.brireria.android.data.services.store.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import unnamed.WalletSource
import unnamed.WalletType

/**
 * A row of `wallets`. [position] orders the wallet list; [index] is the wallet's number among
 * wallets of the same kind.
 */
@Entity(tableName = "wallets")
data class DbWallet(
    @PrimaryKey val id: String,
    val name: String,
    @ColumnInfo(name = "domain_name") val domainName: String?,
    val type: WalletType,
    val position: Int,
    val pinned: Boolean,
    val index: Int,
    @ColumnInfo(defaultValue = "Import") val source: WalletSource,
    val imageUrl: String?,
)

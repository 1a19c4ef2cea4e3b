package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import unnamed.AddressType
import unnamed.Chain
import unnamed.VerificationStatus

/**
 * A row of `addresses`: a known name for an address on a chain (a contract, a validator, a contact,
 * one of the user's wallets...). [walletId] is set only for the user's own wallets.
 */
@Entity(
    tableName = "addresses",
    primaryKeys = ["chain", "address"],
    foreignKeys = [
        ForeignKey(DbAsset::class, ["id"], ["chain"], ForeignKey.CASCADE, ForeignKey.CASCADE),
        ForeignKey(DbWallet::class, ["id"], ["walletId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("chain"), Index("walletId")],
)
data class DbAddress(
    val chain: Chain,
    val address: String,
    val walletId: String?,
    val name: String,
    val type: AddressType,
    val status: VerificationStatus,
    val imageUrl: String?,
)

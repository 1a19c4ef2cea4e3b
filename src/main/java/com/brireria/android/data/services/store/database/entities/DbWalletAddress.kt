package com.brireria.android.data.services.store.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * An account with the wallet it belongs to.
 */
data class DbWalletAddress(
    @Embedded val account: DbAccount,
    @Relation(parentColumn = "wallet_id", entityColumn = "id") val wallet: DbWallet,
)

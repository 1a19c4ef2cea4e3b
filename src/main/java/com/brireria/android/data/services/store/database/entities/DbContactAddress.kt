package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import unnamed.Chain

/**
 * A row of `contacts_addresses`: one address of a contact on one chain, with the memo to send with
 * it; it goes with its contact.
 */
@Entity(
    tableName = "contacts_addresses",
    foreignKeys = [
        ForeignKey(DbContact::class, ["id"], ["contactId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("contactId")],
)
data class DbContactAddress(
    @PrimaryKey val id: String,
    val contactId: String,
    val address: String,
    val chain: Chain,
    val memo: String?,
)

package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of `contacts`: an address-book entry. Its addresses are rows of `contacts_addresses`.
 * Times are epoch milliseconds.
 */
@Entity(tableName = "contacts")
data class DbContact(
    @PrimaryKey val id: String,
    val name: String,
    val description: String?,
    val imageUrl: String?,
    val createdAt: Long,
    val updatedAt: Long,
)

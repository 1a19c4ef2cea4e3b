package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of `support_messages`: one message of the support chat. [sender] and [status] hold the
 * chat service's names; [images] is the JSON array of attached image urls.
 */
@Entity(tableName = "support_messages", indices = [Index("createdAt")])
data class DbSupportMessage(
    @PrimaryKey val id: String,
    val content: String,
    val sender: String,
    val status: String,
    val createdAt: Long,
    val images: String,
)

package com.brireria.android.data.services.store.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A contact with all its addresses.
 */
data class DbContactWithAddresses(
    @Embedded val contact: DbContact,
    @Relation(parentColumn = "id", entityColumn = "contactId") val addresses: List<DbContactAddress>,
)

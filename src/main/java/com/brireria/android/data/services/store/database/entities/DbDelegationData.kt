package com.brireria.android.data.services.store.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A delegation with its validator.
 */
data class DbDelegationData(
    @Embedded val base: DbDelegationBase,
    @Relation(parentColumn = "validatorId", entityColumn = "id") val validator: DbDelegationValidator,
)

package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import unnamed.StakeProviderType

/**
 * A row of `stake_validators`: a validator (or earn provider) of an asset. [commission] and [apr]
 * are percentages.
 */
@Entity(
    tableName = "stake_validators",
    foreignKeys = [
        ForeignKey(DbAsset::class, ["id"], ["assetId"], ForeignKey.CASCADE, ForeignKey.CASCADE),
    ],
    indices = [Index("assetId")],
)
data class DbDelegationValidator(
    @PrimaryKey val id: String,
    val assetId: String,
    val validatorId: String,
    val name: String,
    val isActive: Boolean,
    val commission: Double,
    val apr: Double,
    val providerType: StakeProviderType,
)

package com.brireria.android.data.services.store.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of `currency_rates`: how many units of [currency] one US dollar buys.
 */
@Entity(tableName = "currency_rates")
data class DbFiatRate(
    @PrimaryKey val currency: String,
    val rate: Double,
)

package com.brireria.android.data.services.store.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A banner with the asset it names, or null when it names none or the asset row is absent.
 */
data class DbBannerWithAsset(
    @Embedded val banner: DbBanner,
    @Relation(parentColumn = "asset_id", entityColumn = "id") val asset: DbAsset?,
)

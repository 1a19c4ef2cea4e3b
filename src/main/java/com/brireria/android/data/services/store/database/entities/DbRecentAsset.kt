package com.brireria.android.data.services.store.database.entities

/**
 * A recently used asset, as the wallet sees it, with when it was last used (epoch milliseconds).
 */
data class DbRecentAsset(
    val asset: DbAssetInfo,
    val addedAt: Long,
)

package com.brireria.android.data.services.store.database.entities

/**
 * One holding of a wallet valued in its price currency: the Double total amount of the balance,
 * the asset's price and its change over a day in percent.
 */
data class DbAssetFiatValue(
    val assetId: String,
    val amount: Double,
    val price: Double,
    val priceChangePercentage24h: Double,
)

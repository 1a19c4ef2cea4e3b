package com.brireria.android.data.services.store.database

/**
 * The three balance amounts a perpetual account shows, read from `balances` as Doubles.
 */
data class DbPerpetualBalanceProjection(
    val available: Double,
    val reserved: Double,
    val withdrawable: Double,
)

package com.brireria.android.data.services.store.database

import androidx.room.TypeConverter
import unnamed.Chain

/**
 * Chains are stored as their id; a list of chains as the ids joined by commas, in list order
 * (an empty list is the empty text).
 */
class ChainConverters {
    @TypeConverter
    fun fromChain(chain: Chain): String = chain.id

    @TypeConverter
    fun toChain(value: String): Chain = Chain(value)

    @TypeConverter
    fun fromChains(chains: List<Chain>): String = chains.joinToString(SEPARATOR) { it.id }

    @TypeConverter
    fun toChains(value: String): List<Chain> =
        if (value.isEmpty()) emptyList() else value.split(SEPARATOR).map { Chain(it) }

    private companion object {
        const val SEPARATOR = ","
    }
}

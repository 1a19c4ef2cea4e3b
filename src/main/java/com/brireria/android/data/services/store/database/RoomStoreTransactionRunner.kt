package com.brireria.android.data.services.store.database

import androidx.room.util.performInTransactionSuspending

/**
 * [StoreTransactionRunner] over the app's database. DAO calls made inside the block join the
 * transaction.
 */
class RoomStoreTransactionRunner(private val database: GemDatabase) : StoreTransactionRunner {
    override suspend fun <R> runInTransaction(block: suspend () -> R): R =
        performInTransactionSuspending(database) { block() }
}

package com.brireria.android.data.services.store.database

/**
 * Runs several store writes as one database transaction: either all of them are kept or, when the
 * block throws, none.
 */
interface StoreTransactionRunner {
    suspend fun <R> runInTransaction(block: suspend () -> R): R
}

/*
 * Keeps verify contexts in a concurrent map keyed by request id, read by id and deleted once the
 * request is done.
 */
package com.valtatix.android.internal.common.storage.verify

import com.valtatix.android.verify.model.VerifyContext
import java.util.concurrent.ConcurrentHashMap

/**
 * VerifyContextStorageRepository kept in memory: the first context stored for a request id stays.
 */
class MemoryVerifyContextStorage : VerifyContextStorageRepository {
    private val contexts = ConcurrentHashMap<Long, VerifyContext>()

    /**
     * putIfAbsent leaves an existing context in place, so a second insert for the same id is
     * dropped without an error.
     */
    override suspend fun insertOrAbort(verifyContext: VerifyContext) {
        contexts.putIfAbsent(verifyContext.id, verifyContext)
    }

    override suspend fun get(id: Long): VerifyContext? = contexts[id]

    /**
     * Sorted by id because ConcurrentHashMap gives no defined iteration order.
     */
    override suspend fun getAll(): List<VerifyContext> = contexts.values.sortedBy { it.id }

    override suspend fun delete(id: Long) {
        contexts.remove(id)
    }
}

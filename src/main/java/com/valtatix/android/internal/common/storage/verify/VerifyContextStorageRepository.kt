package com.valtatix.android.internal.common.storage.verify

import com.valtatix.android.verify.model.VerifyContext

/**
 * The verify outcome of each incoming request, kept while the request is pending.
 */
interface VerifyContextStorageRepository {
    suspend fun insertOrAbort(verifyContext: VerifyContext)

    suspend fun get(id: Long): VerifyContext?

    suspend fun getAll(): List<VerifyContext>

    suspend fun delete(id: Long)
}

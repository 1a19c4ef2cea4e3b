package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.verify.model.VerifyContext

/**
 * The verify outcome stored for a pending request.
 */
interface GetVerifyContextByIdUseCaseInterface {
    suspend fun getVerifyContext(id: Long): VerifyContext?
}

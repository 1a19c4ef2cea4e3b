package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.verify.model.VerifyContext

/**
 * The verify outcomes of all pending requests.
 */
interface GetListOfVerifyContextsUseCaseInterface {
    suspend fun getListOfVerifyContext(): List<VerifyContext>
}

package com.valtatix.sign.engine.use_case.calls

import com.valtatix.android.internal.common.model.Pairing

/**
 * The pairings of this client.
 */
interface GetPairingsUseCaseInterface {
    suspend fun getListOfSettledPairings(): List<Pairing>
}

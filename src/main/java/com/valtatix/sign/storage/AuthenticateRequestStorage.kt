package com.valtatix.sign.storage

import com.valtatix.android.internal.common.model.WCRequest
import java.util.concurrent.ConcurrentHashMap

/**
 * The authenticate requests (wc_sessionAuthenticate) waiting for the wallet's answer, by request id.
 */
class AuthenticateRequestStorage {
    private val requests = ConcurrentHashMap<Long, WCRequest>()

    fun insert(request: WCRequest) {
        requests[request.id] = request
    }

    fun get(id: Long): WCRequest? = requests[id]

    fun getPendingAuthenticateRequests(): List<WCRequest> = requests.values.sortedBy { it.id }

    fun delete(id: Long): WCRequest? = requests.remove(id)
}

package com.valtatix.sign.json_rpc.domain

import com.valtatix.foundation.common.model.Topic

/**
 * The wc_sessionRequest requests of a session topic that wait for an answer.
 */
interface GetPendingSessionRequestByTopicUseCaseInterface {
    suspend fun getPendingSessionRequests(topic: Topic): List<Any>
}

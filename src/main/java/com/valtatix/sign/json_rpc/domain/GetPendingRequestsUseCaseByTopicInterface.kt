package com.valtatix.sign.json_rpc.domain

import com.valtatix.foundation.common.model.Topic

/**
 * The dapp requests of a session topic that wait for an answer.
 */
interface GetPendingRequestsUseCaseByTopicInterface {
    suspend fun getPendingRequests(topic: Topic): List<Any>
}

package com.valtatix.android.internal.common.storage.rpc

/**
 * The JSON-RPC requests sent and received on each topic, kept until they are answered, so a
 * duplicate can be recognised and a response matched to its request.
 */
interface JsonRpcHistory {
    /**
     * Records a request; false when one with this id was recorded already.
     */
    fun setRequest(id: Long, topic: String, method: String, payload: String, transportType: String): Boolean

    fun updateRequestWithResponse(id: Long, response: String): JsonRpcHistoryRecord?

    fun deleteRecordsByTopic(topic: String)

    fun getPendingRecordsByTopic(topic: String): List<JsonRpcHistoryRecord>
}

data class JsonRpcHistoryRecord(
    val id: Long,
    val topic: String,
    val method: String,
    val body: String,
    val response: String?,
)

/*
 * Records are keyed by request id alone, so topic is only a field to filter on.
 */
package com.valtatix.android.internal.common.storage.rpc

import java.util.concurrent.ConcurrentHashMap

/**
 * JsonRpcHistory kept in memory for the life of the process.
 */
class MemoryJsonRpcHistory : JsonRpcHistory {
    private val records = ConcurrentHashMap<Long, JsonRpcHistoryRecord>()

    /**
     * putIfAbsent returns null only for a new id, so a repeated id gives false and keeps the first
     * record; transportType is not stored.
     */
    override fun setRequest(id: Long, topic: String, method: String, payload: String, transportType: String): Boolean =
        records.putIfAbsent(id, JsonRpcHistoryRecord(id, topic, method, payload, null)) == null

    /**
     * Returns the updated record, or null when the id was never recorded or is already deleted.
     */
    override fun updateRequestWithResponse(id: Long, response: String): JsonRpcHistoryRecord? =
        records.computeIfPresent(id) { _, record -> record.copy(response = response) }

    override fun deleteRecordsByTopic(topic: String) {
        records.values.removeIf { it.topic == topic }
    }

    /**
     * Pending means no response yet; every record is scanned.
     */
    override fun getPendingRecordsByTopic(topic: String): List<JsonRpcHistoryRecord> =
        records.values.filter { it.topic == topic && it.response == null }
}

/*
 * Keeps the metadata of each topic in a concurrent map; only writes are offered.
 */
package com.valtatix.android.internal.common.storage.metadata

import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.foundation.common.model.Topic
import java.util.concurrent.ConcurrentHashMap

/**
 * MetadataStorageRepositoryInterface kept in memory: one metadata per topic and type.
 */
class MemoryMetadataStorage : MetadataStorageRepositoryInterface {
    private val metadata = ConcurrentHashMap<Pair<String, String>, AppMetaData>()

    override fun updateMetaData(topic: Topic, appMetaData: AppMetaData, appMetaDataType: String) {
        // The key pairs the topic value with the type, so own and peer metadata for one topic sit
        // side by side; a second write with the same pair replaces the first.
        metadata[topic.value to appMetaDataType] = appMetaData
    }
}

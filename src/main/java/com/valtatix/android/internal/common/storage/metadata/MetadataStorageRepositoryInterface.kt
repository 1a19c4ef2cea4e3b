package com.valtatix.android.internal.common.storage.metadata

import com.valtatix.android.internal.common.model.AppMetaData
import com.valtatix.foundation.common.model.Topic

/**
 * Metadata of the peers, per topic; type tells own metadata from the peer's.
 */
interface MetadataStorageRepositoryInterface {
    fun updateMetaData(topic: Topic, appMetaData: AppMetaData, appMetaDataType: String)
}

package com.valtatix.android.pulse.domain

import com.valtatix.android.pulse.model.properties.Props

/**
 * Stores an SDK event (not telemetry) for the next upload.
 */
class InsertEventUseCase(
    private val store: EventStore,
) {
    suspend operator fun invoke(props: Props) {
        store.insert(System.currentTimeMillis(), props)
    }
}

package com.valtatix.android.pulse.domain

import com.valtatix.android.pulse.model.properties.Props

/**
 * Adds a telemetry event to the event store, stamped with the current time.
 */
class InsertTelemetryEventUseCase(
    private val store: EventStore,
) {
    suspend operator fun invoke(props: Props) {
        store.insert(System.currentTimeMillis(), props)
    }
}

package com.valtatix.android.pulse.domain

import com.valtatix.android.pulse.model.properties.Props

/**
 * Stores a telemetry event for the next upload; the app id and time are added to it.
 */
class InsertTelemetryEventUseCase(
    private val store: EventStore,
) {
    suspend operator fun invoke(props: Props) {
        store.insert(System.currentTimeMillis(), props)
    }
}

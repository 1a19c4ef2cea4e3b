package com.valtatix.android.pulse.domain

import com.valtatix.android.pulse.model.properties.Props

/**
 * Where telemetry events wait until they are sent.
 */
interface EventStore {
    suspend fun insert(timestamp: Long, props: Props)
}

package com.valtatix.android.pulse.domain

import com.valtatix.android.pulse.model.properties.Props
import java.util.ArrayDeque

/**
 * EventStore kept in memory, holding at most [capacity] events (the oldest are dropped). The app
 * does not send telemetry anywhere.
 */
class MemoryEventStore(private val capacity: Int = 200) : EventStore {
    private val events = ArrayDeque<Pair<Long, Props>>()

    override suspend fun insert(timestamp: Long, props: Props) {
        synchronized(events) {
            if (events.size >= capacity) events.removeFirst()
            events.addLast(timestamp to props)
        }
    }
}

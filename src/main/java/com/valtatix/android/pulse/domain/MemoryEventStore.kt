package com.valtatix.android.pulse.domain

import com.valtatix.android.pulse.model.properties.Props
import java.util.ArrayDeque

/**
 * EventStore kept in memory, holding at most [capacity] events (the oldest are dropped). The app
 * does not send telemetry anywhere; the events stay on the device for diagnostics.
 */
class MemoryEventStore(private val capacity: Int = 200) : EventStore {
    private val events = ArrayDeque<Pair<Long, Props>>()

    override suspend fun insert(timestamp: Long, props: Props) {
        synchronized(events) {
            if (events.size >= capacity) events.removeFirst()
            events.addLast(timestamp to props)
        }
    }

    override suspend fun takeAll(): List<Pair<Long, Props>> = synchronized(events) {
        events.toList().also { events.clear() }
    }
}

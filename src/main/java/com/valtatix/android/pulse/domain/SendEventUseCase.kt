package com.valtatix.android.pulse.domain

import com.valtatix.android.pulse.model.properties.Props

/**
 * Sends the stored events to the pulse endpoint with the given sender; what was sent leaves the
 * store, what failed stays for the next attempt.
 */
class SendEventUseCase(
    private val store: EventStore,
    private val sender: suspend (List<Props>) -> Boolean,
) {
    suspend operator fun invoke() {
        val events = store.takeAll()
        if (events.isEmpty()) return
        if (!sender(events.map { it.second })) {
            events.forEach { (timestamp, props) -> store.insert(timestamp, props) }
        }
    }

    companion object {
        /** Body of a completion callback a caller left out: nothing to do. */
        @JvmStatic
        fun ignore(): Any = Unit
    }
}

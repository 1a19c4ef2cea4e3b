/*
 * Runs one of two pointer gestures picked by step: 0 tracks a pointer until nothing is pressed,
 * and any other value handles one press and release. Both read events from worker. Tracking writes
 * the id and position into the target tracker, while pressing passes the press position to the
 * target handler.
 */
package unnamed

class BalanceRefreshCoroutine(private val target: Any, private val worker: Any?, private val step: Byte,) {

    suspend fun run() {
        when (step.toInt()) {
            0 -> runTracking()
            else -> runPress()
        }
    }

    suspend fun runTracking() {
        val current = target as PointerTracker
        val owner = worker as PointerAwaitScope
        val match = PointerGestures.awaitDown(owner, 2) as PointerChange
        current.pointerId = match.id
        current.position = match.position
        while (true) {
            val partitionResults = (owner.awaitEvent(PointerPass.Main) as PointerEventData).changes
            val requestedMatches = partitionResults.filter { it.pressed }
            // Keeps the recorded pointer while it is still pressed, and otherwise switches to
            // another pressed one; the first event with no pressed pointer ends the loop.
            val nearestMatch = requestedMatches.firstOrNull {
                PointerIds.same(it.id, current.pointerId)
            } ?: requestedMatches.pickOrNull()

            if (nearestMatch != null) {
                current.pointerId = nearestMatch.id
                current.position = nearestMatch.position
            }
            if (requestedMatches.isEmpty()) break
        }

        current.pointerId = -1L
        return
    }

    suspend fun runPress() {
        val owner = worker as PointerAwaitScope
        val match = PressGestures.awaitPress(owner) as PointerChange
        match.consume()

        PointerOffset(match.position).also { output ->
            (target as OffsetHandler).invoke(output)
        }
        (PointerGestures.awaitRelease(owner, PointerPass.Main) as PointerChange?)?.consume()
    }

}

/*
 * Runs one of three suspending jobs chosen by kind. Kind 0 waits once for the phase given as input
 * and returns the result. Any other kind loops, awaiting each event at the Initial phase and
 * pushing the negated match result to a callback or a job holder.
 */
package unnamed

class PollingCollector(private val input: Any, private val kind: Byte) {
    private val phase: Phase = Phase.Initial

    suspend fun run(scope: EventSource): Any? {
        return when (kind.toInt()) {
            0 -> {
                EventWaits.waitFor(scope, input as Phase)
            }
            1 -> {
                // Keeps polling events and forwards each result until cancelled
                while (true) {
                    val event = scope.awaitEvent(phase) as PolledEvent
                    (input as BooleanCallback).invoke(EventChecks.matches(event).not())
                }

                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            else -> {
                // Same loop as kind 1, but it reports to a JobHolder; it leaves only through an
                // exception thrown from awaitEvent or update.
                while (true) {
                    val event = scope.awaitEvent(phase) as PolledEvent
                    (input as JobHolder).update(EventChecks.matches(event).not())
                }

                @Suppress("UNREACHABLE_CODE")
                Unit
            }
        }
    }
}

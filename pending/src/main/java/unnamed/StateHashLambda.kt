/*
 * Awaits a context task's result, then returns a snapshot of that result's hash (zero when null),
 * the collector's integer result and the result itself.
 */
package unnamed

class StateHashLambda(
    val source: CoroutineContextHolder,
    val collector: suspend (Boolean) -> Number,
) {
    suspend operator fun invoke(value: Boolean): StateSnapshot {
        val previous = ComposableLambdaFactory.awaitResult(ContextTask(source, null, 1))
        val hash = previous?.hashCode() ?: 0
        val intValue = collector(value).toInt()

        return StateSnapshot(hash, intValue, previous)
    }
}

package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendInvoker(
    val store: PageNode,
    val source: TimestampValue,
    // Selects which of the merged bodies runs.
    val stage: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Secondary constructor takes its arguments in the other order and always selects stage 0.
     */
    constructor(source: TimestampValue, store: PageNode) : this(store, source, 0)

    override suspend operator fun invoke(scope: CoroutineScope) {
        when (stage) {
            0.toByte() -> {
                // Stage 0 wraps the source before submitting; every other stage submits it
                // unwrapped.
                val wrapper = TimestampSourceWrapper(source)
                store.submit(wrapper)
            }

            1.toByte() -> {
                store.submit(source)
            }
            else -> {
                store.submit(source)
            }
        }
    }
}

/*
 * Wraps a hash computation as a suspend lambda. With the cache flag set, it reads a value and
 * hashes it; otherwise HashBlock runs through the runner. Recoverable errors go through the error
 * handler and then a retry block.
 */
package unnamed

internal fun CoroutineContextHolder.handleHash(
    hasOnChainCache: Boolean,
    cb: suspend (Boolean) -> Int,
): suspend () -> HashResult = {
    try {
        if (hasOnChainCache) {
            val value = CoroutineHelpers.runSuspending(ReadBlock(this, null, 1))
            // A null value hashes to 0.
            HashResult(value?.hashCode() ?: 0, cb(hasOnChainCache), value)
        } else {
            runner().runBlock(HashBlock(this, cb, null)) as HashResult
        }
    } catch (error: RecoverableException) {
        // Let the error handler produce a value, then run the retry block.
        val handled = ObjectHolder()
        handled.value = errorHandler.handle(error)
        val count = IntHolder()
        try {
            val retry = RetryBlock(handled, this, count, cb, hasOnChainCache, null)
            if (hasOnChainCache) retry.invoke() else runner().runGuarded(GuardedBlock(retry, null, 9))
        } catch (t: Throwable) {
            // A failing retry is attached to the original error as suppressed, and the original
            // error is rethrown.
            error.addSuppressed(t)
            throw error
        }
        val value = handled.value
        HashResult(value?.hashCode() ?: 0, count.value, value)
    }
}

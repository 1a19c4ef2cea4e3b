package unnamed

/**
 * How a relay request that a caller waits for ended: done, or failed with a reason of type E.
 */
interface Cancel<E> {
    fun onSuccess()

    fun onFailure(error: E)
}

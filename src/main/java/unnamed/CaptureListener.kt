package unnamed

/**
 * Receives the end of a capture wait that did not produce a matching frame: the request was
 * cancelled, timed out or failed.
 */
interface CaptureListener {
    fun onCancel()

    fun onTimeout()

    fun onError()
}

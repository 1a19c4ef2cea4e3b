/*
 * Turns a request into a suspending call whose callback resumes the coroutine; the raw response is
 * passed to the block and closed by use afterward.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

data class CallFactoryNetworkClient(val callFactory: NetworkCallFactory) {

    suspend fun <E> execute(request: OutgoingRequest, block: suspend (IncomingResponse) -> E): E {
        // Conversion happens before suspending, so a failure here throws without enqueuing
        // anything.
        val httpRequest = toHttpRequest(request)

        return suspendCancellableCoroutine<RawResponse> { continuation ->
            val call = HttpCall(callFactory, httpRequest, false)

            continuation.invokeOnCancellation { call.cancel() } // Cancel the call when the coroutine is cancelled
            call.enqueue(ContinuationCallback(continuation))
        }.use { response -> block(toIncomingResponse(response)) }
    }
}

/*
 * Drives a relay client's publish and subscribe requests over a recording socket with a
 * hand-driven clock, so the one-minute request timeout can be crossed to the millisecond. The
 * client's result scope runs on ManualClock, which executes dispatched work inline and fires
 * delays and timeouts only when advanceBy moves time. As a result, everything a test checks
 * happens synchronously inside its own calls. Answers, errors and connection events are fed in
 * through onWebSocketEvent, and each test reads the Result values its callback collected.
 */
package unnamed

import com.valtatix.foundation.common.adapters.foundationMoshiBuilder
import com.valtatix.foundation.common.model.SubscriptionId
import com.valtatix.foundation.network.RelayService
import com.valtatix.foundation.util.Logger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A relay request waits at most a minute for the relay's answer (TimeoutRunner): without one its
 * callback hears a timeout; an answer in time is read as that request's acknowledgement.
 */
class RelayRequestTimeoutTest {
    /**
     * JUnit makes a new test object per test, so each test starts at time 0 with no pending
     * timers.
     */
    private val clock = ManualClock()
    /**
     * Text frames the client sent, in order.
     */
    private val frames = mutableListOf<String>()
    /**
     * Request results and their timeouts run on the manual clock instead of real time.
     */
    private val client = object : RelayClient2() {
        override val resultScope = CoroutineScope(SupervisorJob() + clock)
    }.apply {
        // The socket is replaced, so sends are recorded instead of going over a network.
        relayService = RelayService(foundationMoshiBuilder().build()).also { it.socket = RecordingSocket(frames) }
        logger = QuietLogger
    }

    @Test
    fun publishWithoutAnswerFailsAfterOneMinute() {
        val results = mutableListOf<Result<Boolean>>()
        client.publish("ab12", "c2VhbGVk", 300, 1108, id = 42L) { results += it }
        // The publish goes out as one frame at once, before any time passes.
        assertEquals(1, frames.size)

        // At 59 999 ms the timeout has not fired yet; the next single millisecond reaches 60 000
        // and fires it.
        clock.advanceBy(59_999)
        assertEquals(emptyList<Result<Boolean>>(), results)
        clock.advanceBy(1)
        assertEquals(1, results.size)
        assertTrue(results[0].exceptionOrNull() is TimeoutCancellationException)
    }

    @Test
    fun answerInTimeIsTheAcknowledgementAndNoTimeoutFollows() {
        val results = mutableListOf<Result<SubscriptionId>>()
        client.subscribe("ab12", id = 7L) { results += it }
        // Halfway through the minute.
        clock.advanceBy(30_000)
        // The answer's id 7 matches the request, so the result string completes it as the
        // subscription id.
        client.onWebSocketEvent(MessageReceivedEvent("""{"id":7,"jsonrpc":"2.0","result":"sub-1"}"""))

        assertEquals(listOf(Result.success(SubscriptionId("sub-1"))), results)
        // The acknowledged subscription is recorded under its topic.
        assertEquals(SubscriptionId("sub-1"), client.subscriptions["ab12"])
        // This reaches 90 000 ms after the request, yet no second result appears.
        clock.advanceBy(60_000)
        assertEquals(1, results.size)
    }

    @Test
    fun relayErrorAnswerFailsTheRequest() {
        val results = mutableListOf<Result<Boolean>>()
        client.publish("ab12", "c2VhbGVk", 300, 1108, id = 9L) { results += it }
        // A JSON-RPC error object fails the request with a RelayError that carries its code and
        // message.
        client.onWebSocketEvent(MessageReceivedEvent("""{"id":9,"jsonrpc":"2.0","error":{"code":-32600,"message":"Invalid topic"}}"""))

        val error = results.single().exceptionOrNull() as RelayClient2.RelayError
        assertEquals(-32600, error.code)
        assertEquals("Invalid topic", error.message)
        // A connection lost under a request fails it at once (it waited out the minute).
        client.publish("ab12", "c2VhbGVk", 300, 1108, id = 10L) { results += it }
        client.onWebSocketEvent(ConnectionFailedEvent(IllegalStateException("Connection lost")))
        assertEquals(2, results.size)
        // So does a connection the relay closes.
        client.publish("ab12", "c2VhbGVk", 300, 1108, id = 11L) { results += it }
        client.onWebSocketEvent(ConnectionClosedEvent(ShutdownReason.NORMAL_CLOSURE))
        assertEquals(3, results.size)
    }

    /** Runs dispatched work at once and fires timers only when the test moves the clock. */
    @OptIn(InternalCoroutinesApi::class)
    private class ManualClock : CoroutineDispatcher(), Delay {
        /**
         * Virtual time in milliseconds; it starts at 0 and moves only in advanceBy.
         */
        private var now = 0L
        /**
         * Pending timers as due time and action, in registration order.
         */
        private val timers = mutableListOf<Pair<Long, Runnable>>()

        /**
         * Runs the block inline, so a resumed coroutine continues inside whichever call resumed
         * it: advanceBy or the test's own call.
         */
        override fun dispatch(context: CoroutineContext, block: Runnable) = block.run()

        /**
         * Queues a delay's resumption at now plus timeMillis. For example, a 60 000 ms delay
         * started at 30 000 is due at 90 000.
         */
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
            timers += (now + timeMillis) to Runnable { continuation.resume(Unit, null) }
        }

        /**
         * kotlinx.coroutines asks the dispatcher's Delay for this when a timeout such as
         * withTimeout runs on it. Disposing the returned handle removes the timer, so it never
         * fires.
         */
        override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
            val timer = (now + timeMillis) to block
            timers += timer
            return DisposableHandle { timers.remove(timer) }
        }

        fun advanceBy(millis: Long) {
            now += millis
            // A timer due exactly at now fires. Due timers are taken out before any of them runs,
            // so a timer added by a running action waits for the next advanceBy even if it is
            // already due.
            val due = timers.filter { it.first <= now }
            timers.removeAll(due)
            due.forEach { it.second.run() }
        }
    }

    /**
     * Text sends are appended to the shared list and report success; binary sends report failure,
     * and close and cancel do nothing.
     */
    private class RecordingSocket(private val frames: MutableList<String>) : WebSocket {
        override fun request(): Request = Request.Builder().url("http://127.0.0.1/").build()
        override fun queueSize(): Long = 0
        override fun send(text: String): Boolean = frames.add(text)
        override fun send(bytes: ByteString): Boolean = false
        override fun close(code: Int, reason: String?): Boolean = true
        override fun cancel() = Unit
    }

    /**
     * Discards all log output.
     */
    private object QuietLogger : Logger {
        override fun log(logMsg: String?) = Unit
        override fun log(throwable: Throwable?) = Unit
        override fun error(errorMsg: String?) = Unit
        override fun error(throwable: Throwable?) = Unit
    }
}

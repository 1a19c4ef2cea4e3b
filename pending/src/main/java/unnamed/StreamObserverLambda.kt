/*
 * Bundles three suspend routines behind one callable, chosen by a mode byte that each constructor
 * fixes: applying preference migrations, keeping a stream connected with retries, and emitting a
 * setting whenever an observer channel yields. Arguments sit in slots arg1 to arg5 that only the
 * matching routine casts back, so a slot's type depends on the mode; any mode besides 0 and 1 runs
 * the observer routine.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.provider.Settings
import android.util.Log

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StreamObserverLambda private constructor(
    private val mode: Byte,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
) {

    /**
     * Mode 0: arg1 holds the migrations and arg5 the list that gets one cleanup task per migration
     * that runs.
     */
    constructor(migrations: List<*>, cleanups: ArrayList<*>) :
        this(0, migrations, null, null, null, cleanups)

    /**
     * Mode 1: arg1 holds the service and arg5 the job given to the non-cancellable step.
     */
    constructor(service: NodeConnectionService, job: Job) :
        this(1, service, null, null, null, job)

    /**
     * Mode 2 fills all five slots in order: resolver, uri, observer, channel and context.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: ChannelContentObserver,
        channel: Channel<*>,
        context: Context,
    ) : this(2, resolver, uri, observer, channel, context)

    suspend operator fun invoke(value: Any?): Any? {
        return when (mode.toInt()) {
            0 -> runListMode(value)
            1 -> runConnectionMode(value)
            else -> runObserverMode(value)
        }
    }

    /**
     * Runs every migration that applies to the current value, collecting a cleanup task for each one run,
     * and returns the migrated value.
     */
    private suspend fun runListMode(input: Any?): Any? {
        var current = input
        val cleanups = arg5 as ArrayList<Any?>

        // Migrations run in list order, each seeing the value the previous one returned; with A
        // and B where only B applies, the result is B's migrate of the input.
        for (migration in arg1 as List<PrefsMigration>) {
            if (migration.shouldMigrate(current)) {
                // The cleanup is queued before migrate runs, so it is kept even if migrate throws.
                cleanups.add(CleanupTask(migration, null, 8))
                current = migration.migrate.invoke(
                    PrefsView(migration.sharedPrefs.value as SharedPreferences, migration.keys),
                    current,
                )
            }
        }

        return current
    }

    /**
     * Keeps the stream connected while the scope is active, waiting between attempts as the
     * reconnection policy says after each failure.
     */
    private suspend fun runConnectionMode(o: Any?): Any? {
        val service = arg1 as NodeConnectionService
        val scope = o as CoroutineScope
        val job = arg5 as Job

        // NonCancellable lets this step finish even during cancellation; the ensureActive check
        // after it then stops the routine if the coroutine was cancelled.
        withContext(NonCancellable, SetEnabledAction(job, null, 18))

        currentCoroutineContext().ensureActive()

        val sessionState = (service.sessionHolder as WalletSessionHolder).state
        val distinctFlow = TaggedFlow3(sessionState, 4).distinctUntilChanged()

        scope.launch(block = ChipNodeLaunch(distinctFlow, service, null, 16))

        var attempt = 0u

        while (scope.isActive) {
            val lastState = HandleHolder()

            val connection = ConnectionHelper(service, distinctFlow, lastState, null, 2)
            // On success exceptionOrNull is null, so no delay is taken and the loop reconnects at
            // once while the scope is active.
            val result = IdGenerator.runCatchingSuspend(connection)

            result.exceptionOrNull()?.let { exception ->
                Log.e("StreamObserverService", "Stream connection error", exception)
                val reconnection = service.client.reconnection(
                    attempt,
                    ConnectionStateMapper.map(lastState.value as ConnectionState),
                )
                attempt = reconnection.nextAttempt
                val delayMillis = reconnection.delay.toMillis()
                delay(delayMillis)
            }
        }

        return Unit
    }

    /**
     * Emits the animator duration scale each time the observer signals a change.
     */
    private suspend fun runObserverMode(o: Any?): Any? {
        val observer = arg3 as ChannelContentObserver
        val resolver = arg1 as ContentResolver
        val context = arg5 as Context
        val collector = o as FlowCollector<Any?>

        resolver.registerContentObserver(arg2 as Uri, false, observer)

        try {
            val iterator = (arg4 as Channel<Any?>).iterator()

            // hasNext suspends until the next signal and returns false once the channel closes,
            // which ends the loop.
            while (iterator.hasNext()) {
                iterator.next()
                val scaleState = AnimatorDurationScale.current
                val scale = Settings.Global.getFloat(
                    context.contentResolver,
                    "animator_duration_scale",
                    1.0f,
                )
                collector.emit(scale)
            }
        } finally {
            // The observer is unregistered whether the loop ends by channel close, a collector
            // error or cancellation.
            resolver.unregisterContentObserver(observer)
        }

        return Unit
    }
}

/*
 * Suspending tasks: one turns a failed retry check into a result value, one plays a fade and
 * always clears its running flag, and one signals invalidation on a database connection, then
 * checkpoints and vacuums it outside a transaction.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

suspend fun RetryChecker.startRetryCheck(failureCode: FailureCodeProvider, flag: Boolean): CheckOutcome
{
    // Any Throwable from runCheck, except cancellation, becomes a FailedCheckResult instead of
    // propagating.
    val wc = try
    {
        runCheck(flag, failureCode)
    } catch (e: CancellationException)
    {
        throw e
    } catch (e: Throwable)
    {
        FailedCheckResult(failureCode.invoke(flag), e)
    }
    return CheckOutcome(wc, flag)
}

suspend fun toggleFadeAnimation(restart: Boolean, ve: PlaybackStateMachine, wl: FadeSpec, qa: FadeHost)
{
    try
    {
        // Snapping to 0 first makes the fade replay from the start instead of continuing from the
        // current progress.
        if (restart)
        {
            ve.progress.snapTo(0f)
        }
        ve.progress.animateTo(1f, wl, block = FadeFrameCallback(qa, ve))
    } finally
    {
        // finally also runs on cancellation, so running is cleared even when animateTo is
        // interrupted.
        ve.running.setValue(false)
    }
}

suspend fun RoomDatabaseRef.cleanupDatabase(flag: Boolean, tables: Array<out String>, rawConn: TransactionConnection)
{
    if (!rawConn.inTransaction())
    {
        invalidationTracker.drain()
    }

    rawConn.execute(TransactionMode.IMMEDIATE, InvalidationSignal(flag, tables))

    // Solo se compacta fuera de una transacción
    if (rawConn.inTransaction())
    {
        return
    }

    // A FULL checkpoint copies the write-ahead log into the main database file before VACUUM
    // rebuilds that file.
    ConnectionSql.execute(rawConn, "PRAGMA wal_checkpoint(FULL)")
    ConnectionSql.execute(rawConn, "VACUUM")

    invalidationTracker.flush()
}

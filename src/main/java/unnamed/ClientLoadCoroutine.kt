/*
 * Suspending function that makes sure a widget session exists for one app widget id before handing
 * it to a callback. It looks the session up by the unique name derived from that id, starts one
 * from the request, handle and extras if none is running, then fetches it by the same name. The
 * callback receives the connection, the session and whether it was already running.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.AppWidgetId as ClientHandle
import androidx.glance.appwidget.AppWidgetSession as ClientResult
import androidx.glance.appwidget.GlanceAppWidget as ClientRequest
import androidx.glance.appwidget.createUniqueRemoteUiName
import androidx.glance.session.SessionManagerScope as ClientConnection

class ClientLoadCoroutine(
    val context: Context,
    val handle: ClientHandle,
    val request: ClientRequest,
    val extras: Bundle,
    val callback: suspend (ClientConnection, ClientResult, Boolean) -> Any?,
) : suspend (ClientConnection) -> Any? {
    override suspend fun invoke(connection: ClientConnection): Any? {
        val isRunning = connection.isSessionRunning(context, createUniqueRemoteUiName(handle.appWidgetId))
        if (!isRunning) {
            connection.startSession(context, ClientResult(request, handle, extras))
        }
        // The !! throws if no session is registered under the name even after starting one.
        val session = connection.getSession(createUniqueRemoteUiName(handle.appWidgetId))!! as ClientResult
        return callback(connection, session, isRunning)
    }
}

package unnamed

import android.content.Context
import android.os.Bundle

class ClientLoadCoroutine(
    val context: Context,
    val handle: ClientHandle,
    val request: ClientRequest,
    val extras: Bundle,
    val callback: suspend (ClientConnection, ClientResult, Boolean) -> Any?,
) : suspend (ClientConnection) -> Any? {
    override suspend fun invoke(connection: ClientConnection): Any? {
        val isRunning = connection.isRunning(context, SessionKeys.keyOf(handle.id))
        if (!isRunning) {
            connection.start(context, ClientResult(request, handle, extras))
        }
        // After the start call above, a session for this key is expected to exist; the !! throws
        // if it does not.
        val session = connection.sessions[SessionKeys.keyOf(handle.id)]!! as ClientResult
        // isRunning tells the callback whether the session already existed before this call.
        return callback(connection, session, isRunning)
    }
}

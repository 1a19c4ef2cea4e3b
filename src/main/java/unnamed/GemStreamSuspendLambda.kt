/*
 * Suspend action on a NodeConnectionService's streamService: kinds 0 and 1 call disconnected, and
 * any other kind calls updateSession. It always returns Unit.
 */
package unnamed

class GemStreamSuspendLambda(
    private val callback: NodeConnectionService,
    private val kind: Byte
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (kind) {
            0.toByte() -> callback.streamService.disconnected()
            1.toByte() -> callback.streamService.disconnected()
            else -> callback.streamService.updateSession()
        }
        return Unit
    }
}

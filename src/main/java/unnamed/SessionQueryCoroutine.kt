package unnamed

import com.valtatix.foundation.common.model.Topic
import com.valtatix.sign.client.SignProtocol

/**
 * Looks up sign sessions for [topic]: kind 0 finds the settled session with that topic,
 * any other kind lists the pending session requests of the topic.
 */
class SessionQueryCoroutine(
    private val client: SignProtocol,
    private val topic: String,
    private val kind: Int,
) {

    /**
     * Kind 0 returns the matching settled session or null; any other kind returns a list that may
     * be empty.
     */
    suspend operator fun invoke(): Any? =
        when (kind) {
            0 -> client.signEngine.sessionStorage.getListOfSettledSessions()
                .map { SessionMappers.toSessionSettled(it) }
                .firstOrNull { it.topic == topic }

            else -> client.signEngine.pendingSessionRequests.getPendingSessionRequests(Topic(topic))
                .map { SessionMappers.toSessionProposalMeta(it) }
        }
}

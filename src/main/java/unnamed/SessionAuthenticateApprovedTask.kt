/*
 * Runs after an authenticate-approve response is published: it records an analytics event, logs
 * the topic, invokes onFailure and starts storage cleanup for the request id.
 */
package unnamed

import com.valtatix.android.internal.common.scope
import com.valtatix.foundation.common.model.Topic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fields are typed Any and cast back in invoke by kind; the only constructor sets kind to 0, so
 * branch 0 is the one taken.
 */
class SessionAuthenticateApprovedTask : () -> Unit {
    val kind: Byte
    val signingService: Any
    val onFailure: () -> Unit
    val analytics: Any
    val sessionInfo: Any
    val requestId: Long

    constructor(
        analyticsEvents: ArrayList<String>,
        onFailure: () -> Unit,
        useCase: StorageHolder,
        topic: Topic,
        requestId: Long
    ) {
        kind = 0
        signingService = analyticsEvents
        this.onFailure = onFailure
        analytics = useCase
        sessionInfo = topic
        this.requestId = requestId
    }

    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val analyticsEvents = signingService as ArrayList<String>
                val useCase = analytics as StorageHolder
                val topic = sessionInfo as Topic
                analyticsEvents.add("authenticated_session_approve_publish_success")
                useCase.logger.log("Session Authenticate Approve Responded on topic: $topic")
                onFailure()
                // Cleanup runs in a launched coroutine, so invoke returns before it finishes.
                scope.launch { StorageCleanupTask(useCase, requestId, 1).invoke() }
            }
        }
    }
}

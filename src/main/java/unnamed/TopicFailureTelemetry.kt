/*
 * Sends two session failure events through the holder's telemetry use case, each carrying the
 * given tags and the topic's value. Each public method runs its private reporter inside
 * supervisorScope and returns only after that work completes.
 */
package unnamed

import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.android.pulse.model.properties.Properties
import com.valtatix.android.pulse.model.properties.Props
import com.valtatix.foundation.common.model.Topic
import kotlinx.coroutines.supervisorScope

class TopicFailureTelemetry(
    private val handler: StorageHolder,
    private val tags: ArrayList<String>,
    private val topic: Topic)
{
    private suspend fun reportSubscribeFailure() {
        val useCase: InsertTelemetryEventUseCase = handler.insertTelemetryEventUseCase
        // The first six Properties arguments are passed as null; only the tags list and the topic
        // value are filled in.
        useCase.invoke(
            Props(
                event = "SUBSCRIBE_AUTH_SESSION_TOPIC_FAILURE",
                properties = Properties(null, null, null, null, null, null, tags, topic.value)
            )
        )
    }

    /**
     * supervisorScope waits for any children started inside it, and a failing child does not
     * cancel its siblings.
     */
    suspend fun reportSubscribeFailureScoped() = supervisorScope {
        reportSubscribeFailure()
    }

    private suspend fun reportApproveFailure() {
        val useCase: InsertTelemetryEventUseCase = handler.insertTelemetryEventUseCase
        useCase.invoke(
            Props(
                event = "AUTHENTICATED_SESSION_APPROVE_PUBLISH_FAILURE",
                properties = Properties(null, null, null, null, null, null, tags, topic.value)
            )
        )
    }

    suspend fun reportApproveFailureScoped() = supervisorScope {
        reportApproveFailure()
    }
}

/*
 * Reports a session approve failure. Variant 0 inserts a SESSION_APPROVE_FAILURE telemetry event
 * carrying the tags and the topic value, then logs an error naming the topic. Any other variant
 * runs a fresh variant 0 job inside a supervisorScope.
 */
package unnamed

import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.android.pulse.model.properties.Properties
import com.valtatix.android.pulse.model.properties.Props
import com.valtatix.foundation.common.model.Topic
import kotlinx.coroutines.supervisorScope

class SessionApproveFailureJob(
    private val handler: SessionApproveHandler,
    private val tags: ArrayList<String>,
    private val topic: Topic,
    private val variant: Byte,
) {
    suspend operator fun invoke() {
        // Every variant except 0 goes to the else branch, which delegates to variant 0, so the
        // reporting steps are written only once.
        when (variant.toInt()) {
            0 -> {
                val insertTelemetryEventUseCase: InsertTelemetryEventUseCase = handler.insertTelemetryEventUseCase
                insertTelemetryEventUseCase.invoke(
                    props = Props(
                        type = "SESSION_APPROVE_FAILURE",
                        properties = Properties(null, null, null, null, null, null, tags, topic.value),
                    ),
                )
                // The error is logged only after the telemetry insert returns; if the insert
                // throws, this line never runs.
                handler.logger.error("Session approve failure, topic: ${topic.value}")
            }
            else -> {
                // Reports the failure inside a supervisor scope so a failing report does not cancel the caller.
                supervisorScope { SessionApproveFailureJob(handler, tags, topic, 0).invoke() }
            }
        }
    }
}

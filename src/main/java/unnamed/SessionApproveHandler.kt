package unnamed

import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.foundation.util.Logger

/**
 * What the session approval needs to report a failure: telemetry and the log.
 */
interface SessionApproveHandler {
    val insertTelemetryEventUseCase: InsertTelemetryEventUseCase
    val logger: Logger
}

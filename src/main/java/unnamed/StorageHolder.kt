package unnamed

import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.foundation.util.Logger

/**
 * What the session-authenticate approval needs to report its outcome: telemetry and the log.
 */
interface StorageHolder {
    val insertTelemetryEventUseCase: InsertTelemetryEventUseCase
    val logger: Logger
}

package unnamed

import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository
import com.valtatix.android.pulse.domain.InsertTelemetryEventUseCase
import com.valtatix.foundation.util.Logger

/**
 * What the session-authenticate approval needs to report its outcome (telemetry and the log) and
 * to clean up after it (the verify contexts of answered requests).
 */
interface StorageHolder {
    val insertTelemetryEventUseCase: InsertTelemetryEventUseCase
    val logger: Logger
    val repository: VerifyContextStorageRepository
}

/*
 * Both functions emit into the same eventFlow, so errors and engine events reach its collectors as
 * one stream.
 */
package unnamed

import com.valtatix.android.internal.common.model.SDKError
import com.valtatix.android.internal.common.model.type.EngineEvent

internal suspend fun SignEngine.forwardSdkError(error: SDKError) {
    eventFlow.emit(error)
}

internal suspend fun SignEngine.forwardEngineEvent(event: EngineEvent) {
    eventFlow.emit(event)
}

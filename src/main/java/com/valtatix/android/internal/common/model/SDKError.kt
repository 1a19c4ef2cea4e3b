package com.valtatix.android.internal.common.model

import com.valtatix.android.internal.common.model.type.EngineEvent

/**
 * A failure an engine reports to its client instead of throwing.
 */
data class SDKError(val exception: Throwable) : EngineEvent

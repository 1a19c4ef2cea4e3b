package com.valtatix.android.internal.common.model.type

/**
 * Marker of what an SDK engine emits to its client: session events, errors and state changes.
 */
interface EngineEvent

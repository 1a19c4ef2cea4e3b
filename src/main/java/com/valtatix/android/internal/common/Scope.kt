@file:JvmName("ScopeKt")

package com.valtatix.android.internal.common

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The SDK's own scope for background work (relay, storage, cleanup): one failing job does not
 * cancel the others, and an uncaught failure is dropped rather than crashing the app.
 */
var scope: CoroutineScope =
    CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

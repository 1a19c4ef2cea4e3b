package com.valtatix.android.internal.common.signing.cacao

import com.valtatix.android.internal.common.model.ProjectId

/**
 * Checks cacao signatures for the project (registered for the sign engine; no check is reached by
 * the app yet).
 */
class CacaoVerifier(val projectId: ProjectId)

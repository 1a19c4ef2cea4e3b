package com.valtatix.android.internal.common.signing.cacao

import com.valtatix.android.internal.common.model.ProjectId

/**
 * Checks cacao signatures for the project; the check itself is done by a signature checker per
 * signature type (eip191, eip1271).
 */
class CacaoVerifier(private val projectId: ProjectId) {
    private val checkers = LinkedHashMap<String, (Cacao, String) -> Boolean>()

    fun register(type: String, checker: (cacao: Cacao, projectId: String) -> Boolean) {
        checkers[type] = checker
    }

    /**
     * False when no checker knows the signature's type.
     */
    fun verify(cacao: Cacao): Boolean = checkers[cacao.signature.t]?.invoke(cacao, projectId.value) ?: false
}

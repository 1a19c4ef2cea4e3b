package com.valtatix.android.verify.domain

import com.valtatix.android.internal.common.model.Validation
import com.valtatix.android.internal.common.model.WCRequest
import com.valtatix.android.internal.common.storage.verify.VerifyContextStorageRepository
import com.valtatix.android.verify.client.VerifyClient
import com.valtatix.android.verify.model.VerifyContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AttestationResultHandler

/**
 * Turns the attestation of an incoming request into a VerifyContext, stores it and hands it on.
 * Without an attestation id, or when the verify server fails, the origin is UNKNOWN.
 */
class ResolveAttestationIdUseCase(
    private val verifyContextStorage: VerifyContextStorageRepository,
    private val verifyClient: VerifyClient,
    private val verifyUrl: String,
    private val scope: CoroutineScope,
) {
    operator fun invoke(request: WCRequest, metadataUrl: String, onResolve: (VerifyContext) -> Unit) {
        val attestation = request.attestation
        if (attestation.isNullOrEmpty()) {
            insertAndResolve(VerifyContext(request.id, metadataUrl, Validation.UNKNOWN, verifyUrl, null), onResolve)
            return
        }
        verifyClient.resolve(
            attestation,
            metadataUrl,
            AttestationResultHandler(this, request, onResolve, 0) as (VerifyResult) -> Unit,
            AttestationResultHandler(this, request, onResolve, 1) as (Throwable) -> Unit,
        )
    }

    private fun insertAndResolve(context: VerifyContext, onResolve: (VerifyContext) -> Unit) {
        scope.launch {
            try {
                verifyContextStorage.insertOrAbort(context)
            } finally {
                onResolve(context)
            }
        }
    }

    companion object {
        /** The verify server answered: its validation and origin go into the context. */
        @JvmStatic
        fun onVerified(useCase: ResolveAttestationIdUseCase, request: WCRequest, onResolve: Function1<*, *>, result: VerifyResult): Any {
            @Suppress("UNCHECKED_CAST")
            useCase.insertAndResolve(
                VerifyContext(request.id, result.origin, result.validation, useCase.verifyUrl, result.isScam),
                onResolve as (VerifyContext) -> Unit,
            )
            return Unit
        }

        /** The verify server could not be asked: the origin stays unknown. */
        @JvmStatic
        fun onVerifyFailed(useCase: ResolveAttestationIdUseCase, request: WCRequest, onResolve: Function1<*, *>, error: Throwable): Any {
            @Suppress("UNCHECKED_CAST")
            useCase.insertAndResolve(
                VerifyContext(request.id, "", Validation.UNKNOWN, useCase.verifyUrl, null),
                onResolve as (VerifyContext) -> Unit,
            )
            return Unit
        }

        /** Hands a resolved context to a caller's callback. */
        @JvmStatic
        fun deliver(onResolve: Function1<*, *>, context: VerifyContext): Any {
            @Suppress("UNCHECKED_CAST")
            (onResolve as (VerifyContext) -> Unit).invoke(context)
            return Unit
        }
    }
}

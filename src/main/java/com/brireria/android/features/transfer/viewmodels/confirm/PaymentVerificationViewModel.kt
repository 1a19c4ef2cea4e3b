/*
 * Reads a payment link (Base64-encoded JSON) and a url from the route arguments at construction,
 * and fails through failWith if either is missing. The verification callbacks flip verifyingFlow
 * and update verificationState. continuePayment then asks the payment service to prepare the link
 * for the session's wallet. It passes the result to the caller unless the result is null or
 * Unsupported, and it maps failures into errorState.
 */
package com.brireria.android.features.transfer.viewmodels.confirm

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.Base64
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.decodeFromString
import uniffi.gemstone.GemPaymentServiceInterface
import uniffi.gemstone.GemPaymentTarget
import uniffi.gemstone.Payment
import uniffi.gemstone.PaymentLink
import unnamed.AppCoroutineScope
import unnamed.ErrorMapper
import unnamed.ErrorType
import unnamed.PaymentVerificationState
import unnamed.SecurityPolicy
import unnamed.VerificationCallbacks
import unnamed.appJson
import unnamed.failWith
import unnamed.normalizeBase64

class PaymentVerificationViewModel(
    private val appCoroutineScope: AppCoroutineScope,
    private val paymentService: GemPaymentServiceInterface,
    private val appState: SecurityPolicy,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val context: Context,
) : ViewModel() {

    val verificationState = PaymentVerificationState()

    // The payment link arrives as Base64-encoded JSON; an undecodable value counts as missing.
    private val paymentLink: PaymentLink = savedStateHandle.get<String>("paymentLink")?.let { encoded ->
        runCatching {
            val json = appJson()
            val decoded = Base64.getDecoder().decode(normalizeBase64(encoded))
            json.decodeFromString<PaymentLink>(String(decoded))
        }.getOrNull()
    }
        ?: failWith("Missing route argument: paymentLink")
    /**
     * Read once when the view model is created; a missing url fails construction.
     */
    private val urlState = MutableStateFlow(
        savedStateHandle.get<String>("url") ?: failWith("Missing route argument: url")
    )
    val errorState = MutableStateFlow<ErrorType?>(null)
    val urlFlow = urlState.asStateFlow()
    val errorFlow = errorState.asStateFlow()
    private val verifyingState = MutableStateFlow(false)
    val verifyingFlow = verifyingState.asStateFlow()
    private var verificationJob: Job? = null

    val verificationCallbacks = VerificationCallbacks(
        ::onPaymentVerified,
        ::onPaymentVerificationFailed,
    )

    fun onPaymentVerified() {
        // Success sets verifyingState to true and records the result in verificationState.
        verifyingState.value = true
        verificationState.verified()
    }

    fun onPaymentVerificationFailed() {
        verifyingState.value = false
        verificationState.failed()
    }

    /**
     * After the merchant passed verification: the core prepares the linked payment for the current
     * wallet and [onTarget] opens what it gives (usually confirmation). A newer call replaces one
     * still running; a failure is shown through [errorFlow].
     */
    fun continuePayment(onTarget: (GemPaymentTarget) -> Unit) {
        // Cancels the earlier attempt and clears the old error first, so only the latest attempt
        // can set errorState or call onTarget.
        verificationJob?.cancel()
        errorState.value = null
        verificationJob = viewModelScope.launch {
            try {
                // With no wallet in the session, failWith is called inside the try, so the
                // exception it throws ends up in errorState like any other failure.
                val wallet = appCoroutineScope.session.value?.wallet ?: failWith("No wallet to pay with")
                val target = withContext(ioDispatcher) { paymentService.prepare(Payment.Link(paymentLink), wallet) }
                // A null or Unsupported target opens nothing and sets no error.
                if (target != null && target !is GemPaymentTarget.Unsupported) onTarget(target)
            } catch (error: CancellationException) {
                // Rethrown so that a job replaced by a newer call ends quietly and shows no error.
                throw error
            } catch (error: Exception) {
                errorState.value = ErrorMapper.map(error)
            }
        }
    }
}

/*
 * Builds PaymentVerificationViewModel from a SavedStateHandle holding an encoded payment link and
 * a page url, a session holder with one wallet, and the payment service from NativeServices. The
 * verification callbacks move the outcome from Pending to Verified or Failed: the first test shows
 * a later failure does not replace Verified, the second that a failure alone leaves verifying
 * false. Continuing runs on Dispatchers.IO, so the test polls the main looper until errorFlow is
 * set, then checks that no payment target was delivered.
 */
package com.brireria.android.features.transfer

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.brireria.android.features.transfer.viewmodels.confirm.PaymentVerificationViewModel
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.Account
import uniffi.gemstone.Currency
import uniffi.gemstone.GemPaymentTarget
import uniffi.gemstone.NativeServices
import uniffi.gemstone.PaymentLink
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletType
import unnamed.AppCoroutineScope
import unnamed.ErrorType
import unnamed.JsonProvider
import unnamed.PaymentLinkSerializer
import unnamed.PaymentVerificationState
import unnamed.SecurityPolicy
import unnamed.WalletSession
import java.time.Duration

/**
 * A WalletConnect Pay link opened for merchant verification: the route arguments the navigation
 * writes (the link as Base64 JSON, the page url) are read back, the page's verdict gates the
 * payment, and continuing asks the native payment service, which cannot reach the payment network
 * from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentVerificationTest {
    private val services = NativeServices()
    /**
     * One multicoin wallet with a single ethereum account; it is the session's wallet.
     */
    private val wallet = services.wallet("multicoin_1", WalletType.MULTICOIN, Account("ethereum", "0xme", "m/44'/60'/0'/0/0", null))

    /**
     * A fixed session in USD; getSession's !! holds because the flow is set once and never
     * cleared.
     */
    private class Sessions(wallet: Wallet) : AppCoroutineScope {
        override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet, Currency.USD))
        override fun getSession(): WalletSession = session.value!!
        override val walletFlow = session.map { it?.wallet }
    }

    /**
     * JSON, then URL-safe Base64 without padding, the form expected under the "paymentLink"
     * argument.
     */
    private fun link(link: PaymentLink): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(JsonProvider.get().encodeToString(PaymentLinkSerializer, link).toByteArray())

    private fun viewModel(args: Map<String, Any?>) = PaymentVerificationViewModel(
        Sessions(wallet), services.paymentService, SecurityPolicy(), SavedStateHandle(args), Dispatchers.IO, RuntimeEnvironment.getApplication(),
    )

    @Test
    fun theMerchantVerdictGatesThePaymentAndContinuingReportsTheUnreachableNetwork() {
        val vm = viewModel(mapOf("paymentLink" to link(PaymentLink.WalletConnectPay("pay_1")), "url" to "https://verify.example/pay_1"))
        assertEquals("https://verify.example/pay_1", vm.urlFlow.value)
        // The page has reported nothing yet.
        assertEquals(PaymentVerificationState.Outcome.Pending, vm.verificationState.state.value)

        vm.verificationCallbacks.onVerified()
        // Verified also switches verifying on.
        assertTrue(vm.verifyingFlow.value)
        assertEquals(PaymentVerificationState.Outcome.Verified, vm.verificationState.state.value)
        vm.verificationCallbacks.onFailed()
        // A failure after verification is ignored and the outcome stays Verified.
        assertEquals(PaymentVerificationState.Outcome.Verified, vm.verificationState.state.value)

        val targets = mutableListOf<GemPaymentTarget>()
        // The callback would receive the payment target; it stays unused because the network call
        // fails.
        vm.continuePayment { targets += it }
        // Up to 800 rounds, each advancing the looper 50 ms and sleeping 25 ms of real time, so at
        // most about 20 s of waiting; it stops once an error appears.
        for (i in 1..800) {
            if (vm.errorFlow.value != null) break
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        assertEquals(emptyList<GemPaymentTarget>(), targets)
        // The failure is classed as Offline.
        assertEquals(ErrorType.Kind.Offline, vm.errorFlow.value?.kind)
    }

    @Test
    fun aFailedPageKeepsThePaymentBlocked() {
        val vm = viewModel(mapOf("paymentLink" to link(PaymentLink.SolanaPay("solana:shop")), "url" to "https://verify.example"))
        vm.verificationCallbacks.onFailed()
        assertFalse(vm.verifyingFlow.value)
        assertEquals(PaymentVerificationState.Outcome.Failed, vm.verificationState.state.value)
    }

}

package com.brireria.android

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.GemPaymentTarget
import uniffi.gemstone.PaymentLink
import unnamed.PaymentVerificationRoute
import unnamed.VerificationWebView
import unnamed.openPaymentTarget

/**
 * Opening a payment link (a Solana Pay transaction request) from the start: the native core reads
 * it as a payment link and the payment service prepares it for the current wallet. Where it leads
 * (the merchant's verification page, or the payment's confirmation) comes from the payment's
 * invoice on the network, which the stand-in core cannot reach: the app tells the offline error and
 * opens no screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class PaymentLinkStartTest {
    private lateinit var activity: MainActivity

    @After
    fun closeApp() = close()

    @Test
    fun aPaymentLinkReachesThePaymentServiceAndIsToldOffline() {
        openAndExpectOffline("solana:https://merchant.example/pay?order=7")
        assertNull(activity.appViewModel().navigator.currentRoute)
    }

    /** Opens [link] with a wallet and expects the payment service's offline answer. */
    private fun openAndExpectOffline(link: String) {
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "ethereum", ETH_KEY, "Main")
        activity = start(Intent(Intent.ACTION_VIEW, Uri.parse(link), app(), MainActivity::class.java))
        runMain { ShadowToast.getTextOfLatestToast() != null }
        val offline = app().getString(com.duewallet.app.R.string.errors_error_occurred) + " " + app().getString(com.duewallet.app.R.string.common_try_again)
        assertEquals(offline, ShadowToast.getTextOfLatestToast())
    }

    /**
     * Where the core's answer leads when the invoice asks for the merchant's verification (a Verify
     * target, as NavigationCoordinator opens it): the verification screen with the merchant's page,
     * its continue held until the page has passed the merchant; leaving it opens nothing else.
     */
    @Test
    fun aVerifyTargetOpensTheVerificationScreenWithThePaymentHeld() {
        activity = startWithKeyWallet()
        val navigator = activity.appViewModel().navigator
        assertTrue(openPaymentTarget(navigator, GemPaymentTarget.Verify("https://verify.example/pay_1", PaymentLink.WalletConnectPay("pay_1"))))
        runMain { navigator.currentRoute is PaymentVerificationRoute }
        val route = navigator.currentRoute as? PaymentVerificationRoute ?: throw AssertionError("route ${navigator.currentRoute}")
        assertEquals("https://verify.example/pay_1", route.url)
        waitForText(activity, app().getString(com.duewallet.app.R.string.info_payment_verification_title))
        val proceed = find(activity, "Continue")?.let { text -> generateSequence(text) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
        assertTrue(screenText(activity).toString(), proceed != null && SemanticsProperties.Disabled in proceed.config)
        // Not failed yet: no error is told while the page verifies.
        assertTrue(screenText(activity).toString(), shown(activity, app().getString(com.duewallet.app.R.string.errors_error_occurred)) == null)
        click(activity, "Done")
        runMain { navigator.currentRoute !is PaymentVerificationRoute }
        assertTrue("route ${navigator.currentRoute}", navigator.currentRoute !is PaymentVerificationRoute)
    }

    /**
     * The verification page led on to a page of another origin: that page's verdict does not pass
     * the merchant; the verification page's own origin does.
     */
    @Test
    fun onlyThePageOfTheVerificationOriginPassesTheMerchant() {
        activity = startWithKeyWallet()
        assertTrue(openPaymentTarget(activity.appViewModel().navigator, GemPaymentTarget.Verify("https://verify.example/pay_1", PaymentLink.WalletConnectPay("pay_1"))))
        waitForText(activity, app().getString(com.duewallet.app.R.string.info_payment_verification_title))
        val page = webViewIn(activity.window.decorView)!!
        val bridge = shadowOf(page).getJavascriptInterface(VerificationWebView.BRIDGE) as VerificationWebView.Bridge
        fun proceedEnabled() = find(activity, "Continue")?.let { text -> generateSequence(text) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config } }
            ?.let { SemanticsProperties.Disabled !in it.config } == true

        page.loadUrl("https://elsewhere.example/pay_1")
        bridge.verified()
        frames()
        assertFalse(proceedEnabled())

        page.loadUrl("https://verify.example/pay_1/done")
        bridge.verified()
        assertTrue(runMain { proceedEnabled() })
    }

    private fun webViewIn(view: View): WebView? =
        view as? WebView ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webViewIn(group.getChildAt(it)) } }
}

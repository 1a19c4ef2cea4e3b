package uniffi.gemstone

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 18 (buy/sell with fiat) through the registry's native fiat quote service: the typed amount
 * becomes the quote request, the providers' answer for that request fills the screen (the best quote
 * selected, a picked provider kept), an answer for an older amount is dropped, and the providers
 * being out of reach shows as a failure with a retry button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FiatSessionNativeTest {
    private val service get() = ApplicationProvider.getApplicationContext<App>().registry().createFiatQuoteService()
    private val btc = Asset("bitcoin", "Bitcoin", "BTC", 8u, AssetType.NATIVE)

    private fun quote(id: String, provider: FiatProviderName, crypto: Double) = FiatQuote(
        id, btc, FiatProvider(provider, provider.name, null, null, null, true, true, false, listOf(PaymentType.CARD)),
        FiatQuoteType.BUY, 100.0, "USD", crypto, BigInteger.valueOf((crypto * 1e8).toLong()), 0uL, listOf(PaymentType.CARD),
    )

    @Test
    fun theAmountBecomesARequestAndItsQuotesFillTheScreen() {
        var session = service.newSession(FiatQuoteType.BUY, null, GemNumberFormat("."))
        assertEquals(GemFiatQuoteRequest(FiatQuoteType.BUY, 100.0), session.quoteRequest())

        session = session.onAmountChanged("")
        assertNull(session.quoteRequest())
        assertEquals(GemFiatQuotesMessage.EnterAmount, session.viewState(null, false, true).quotesMessage())

        session = session.onAmountChanged("250")
        val request = session.quoteRequest()!!
        assertEquals(250.0, request.amount, 0.0)
        session = session.onFetchStarted(request)
        assertTrue(session.viewState(null, false, true).phase is GemFiatQuotePhase.Loading)

        session = session.onQuoteResults(GemFiatQuotesResult(GemFiatQuoteRequest(FiatQuoteType.BUY, 100.0), listOf(quote("old", FiatProviderName.BANXA, 1.0)), null))
        assertTrue(session.viewState(null, false, true).providerRows.isEmpty())

        session = session.onQuoteResults(GemFiatQuotesResult(request, listOf(quote("a", FiatProviderName.MOON_PAY, 0.0021), quote("b", FiatProviderName.TRANSAK, 0.0025)), null))
        var view = session.viewState(null, false, true)
        assertEquals("b", view.selectedQuoteRow?.quoteId)
        assertEquals(GemButtonState.ENABLED, view.buttonState)
        assertEquals(GemButtonState.LOADING, session.viewState(null, true, true).buttonState)

        session = session.onProviderSelected(FiatProviderName.MOON_PAY)
        view = session.viewState(null, false, true)
        assertEquals("a", view.selectedQuoteRow?.quoteId)
        assertEquals(listOf(true, false), view.providerRows.map { it.isSelected })
    }

    @Test
    fun providersOutOfReachShowAFailureToRetry() = runBlocking {
        val service = service
        var session = service.newSession(FiatQuoteType.BUY, 50u, GemNumberFormat("."))
        val request = session.quoteRequest()!!
        session = session.onFetchStarted(request).onQuoteResults(service.quotes(request, "bitcoin"))
        val view = session.viewState(null, false, true)
        assertTrue((view.phase as GemFiatQuotePhase.Failed).error is GemServiceException.Offline)
        assertEquals(GemFiatButtonAction.RETRY_QUOTE, view.buttonAction)
        assertEquals(GemFiatQuotesMessage.Failed(GemErrorText.NetworkOffline), view.quotesMessage())
    }
}

package uniffi.gemstone

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 14 (swap) through the swap quote service the swap screen gets from the registry: the typed
 * amount and the pair become the quote request, the providers being out of reach shows as a quote
 * error with a retry, the best answer for the request is selected (a picked provider wins), more
 * than the balance asks for funds, and a started transfer is tracked until it fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SwapSessionNativeTest {
    private val service get() = ApplicationProvider.getApplicationContext<App>().registry().devAppCheckProvider.get() as GemSwapQuoteServiceInterface
    private val eth = Asset("ethereum", "Ethereum", "ETH", 18u, AssetType.NATIVE)
    private val usdc = Asset("ethereum_0xA0b86991c6218b36c1d19D4a2e9Eb0cE3606eB48", "USD Coin", "USDC", 6u, AssetType.ERC20)
    private val format = GemNumberFormat(".")

    private fun quote(request: GemSwapRequest, provider: SwapProvider, out: Long) = SwapperQuote(
        request.value, null, BigInteger.valueOf(out),
        SwapperProviderData(SwapperProviderType(provider, provider.name, provider.name, provider.name, SwapperProviderMode.OnChain, SwapperSlippageMode.AUTO), 50u, emptyList()),
        SwapperQuoteRequest(SwapperQuoteAsset(eth.id, "ETH", 18u, AssetType.NATIVE), SwapperQuoteAsset(usdc.id, "USDC", 6u, AssetType.ERC20), "0x1", "0x1", request.value,
            SwapperOptions(SwapperSlippage(50u, SwapperSlippageMode.AUTO), false)),
        30u,
    )

    @Test
    fun theAmountBecomesARequestAndTheBestQuoteIsSelected() = runBlocking {
        val service = service
        var session = service.newSession().onInputChanged("1.5", eth, usdc, BigInteger("2000000000000000000"), null, format)
        val input = session.input!!
        assertEquals("1500000000000000000", input.request.value.toString())
        assertTrue(session.refreshesQuotes(true))

        session = session.onFetchStarted(input.request)
        val offline = try { service.getQuotes(input); null } catch (e: SwapperException) { e }
        assertTrue(offline is SwapperException.Offline)
        session = session.onQuoteResults(GemSwapQuotesResult(input.request, emptyList(), offline))
        var view = session.viewState(null, null, Currency.USD)
        assertTrue(view.quotesState is GemSwapQuotesState.Failed)
        assertTrue(view.buttonAction is GemSwapButtonAction.RetryQuote)

        session = session.onRefreshRequested(input.request).onFetchStarted(input.request)
            .onQuoteResults(GemSwapQuotesResult(input.request, listOf(quote(input.request, SwapProvider.UNISWAP_V3, 4_000_000_000), quote(input.request, SwapProvider.OKX, 4_100_000_000)), null))
        assertEquals(SwapProvider.OKX, session.quote()?.data?.provider?.id)
        view = session.viewState(null, null, Currency.USD)
        assertEquals(GemButtonState.ENABLED, view.buttonState)
        assertEquals(2, view.providers.size)
        session = session.onProviderSelected(SwapProvider.UNISWAP_V3)
        assertEquals(SwapProvider.UNISWAP_V3, session.quote()?.data?.provider?.id)

        val started = session.startTransfer()!!
        assertNull(started.startTransfer())
        val failed = started.onTransferFailed(started.transferPhase, SwapperException.TransactionException("rejected"))
        assertTrue(failed.transferPhase is GemSwapTransferPhase.Failed)
        assertTrue(failed.viewState(null, null, Currency.USD).action is GemSwapSessionAction.TransferError)
    }

    @Test
    fun moreThanTheBalanceAndAPairOfOneAsset() {
        val service = service
        val session = service.newSession().onInputChanged("3", eth, usdc, BigInteger("2000000000000000000"), 100u, format)
        assertEquals(100u, session.input?.request?.slippageBps)
        val z = BigInteger.ZERO
        val balance = Balance(BigInteger("2000000000000000000"), z, z, z, z, z, z, z, z, z, null)
        val pay = AssetData(eth, balance, Account("ethereum", "0x1", "", null), null, emptyList(), AssetMetaData(true, true, false, false, true, false, false, false, true, null, null, 0), emptyList())
        assertTrue(session.viewState(pay, null, Currency.USD).buttonAction is GemSwapButtonAction.InsufficientBalance)
        assertNull(service.newSession().onInputChanged("", eth, usdc, BigInteger.ONE, null, format).input)

        assertEquals(BigInteger("500000000000000000"), service.amountForPercent(BigInteger("2000000000000000000"), 25u))
        assertEquals(GemSwapPairSelection(usdc.id, null), service.selectPairAsset(GemSwapPairSelection(eth.id, usdc.id), GemSwapSide.PAY, usdc.id))
        assertNotNull(service.newSession())
    }
}

package uniffi.gemstone

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Deep links, notifications and scanned codes resolve in the native core (stubs/gemstone) to the
 * destination the wallet root opens: assets come from the Kotlin asset store, the wallet from the
 * session store.
 */
@RunWith(RobolectricTestRunner::class)
class GemNavigationServiceNativeTest {
    private val services = NativeServices()
    private val bitcoin = Asset("bitcoin", "Bitcoin", "BTC", 8u, AssetType.NATIVE)
    private val usdc = Asset("ethereum_0xa0b8", "USD Coin", "USDC", 6u, AssetType.ERC20)

    init {
        services.assets.assets += listOf(bitcoin, usdc)
        services.wallet("multicoin_1", WalletType.MULTICOIN, Account("bitcoin", "bc1qxy", "m/84'/0'/0'/0/0", null))
        services.session.current = "multicoin_1"
    }

    @Test
    fun theStartMakesAWalletCurrentWhenNoneIs() = runBlocking {
        val pinned = services.wallet("multicoin_2").copy(isPinned = true)
        services.wallets.wallets[1] = pinned
        services.session.current = "deleted_wallet"

        assertEquals("multicoin_2", services.sessionService.ensureCurrentWallet())
        assertEquals("multicoin_2", services.session.current)

        services.wallets.wallets.clear()
        services.session.current = null
        assertNull(services.sessionService.ensureCurrentWallet())
    }

    @Test
    fun deeplinksOpenTheirAssetInTheCurrentWallet() = runBlocking {
        val nav = services.navigationService

        val asset = nav.openDeeplink(Deeplink.Asset("bitcoin"))
        assertEquals(GemNavigationTarget.Asset(bitcoin, "multicoin_1", false), asset)
        assertEquals(GemNavigationTab.WALLET, asset.tab())

        assertEquals(GemNavigationTarget.Fiat(usdc, 100, FiatQuoteType.BUY), nav.openDeeplink(Deeplink.Buy("ethereum_0xa0b8", 100)))
        assertEquals(GemNavigationTarget.Receive(bitcoin), nav.openDeeplink(Deeplink.Receive("bitcoin")))
        assertEquals(GemNavigationTarget.Address("ethereum", "0xabc"), nav.openDeeplink(Deeplink.Address("ethereum", "0xabc")))
        val rewards = nav.openDeeplink(Deeplink.Rewards("GEM"))
        assertEquals(GemNavigationTarget.Rewards("GEM"), rewards)
        assertEquals(GemNavigationTab.SETTINGS, rewards.tab())
        assertNull(GemNavigationTarget.None.tab())
    }

    @Test
    fun anAssetTheWalletDoesNotKnowIsNotFound() = runBlocking {
        val error = runCatching { services.navigationService.openDeeplink(Deeplink.Asset("solana")) }.exceptionOrNull()
        assertTrue(error.toString(), error is GemServiceException.NotFound)
    }

    @Test
    fun notificationsOpenTheTransactionOfTheirWallet() = runBlocking {
        val target = services.navigationService.openNotification(GemPushNotification.Transaction("multicoin_2", "bitcoin", "0xhash"))
        assertEquals(GemNavigationTarget.Transaction(bitcoin, "multicoin_2", "0xhash", false), target)
    }

    @Test
    fun scannedCodesBecomeConnectionsPaymentsOrDestinations() = runBlocking {
        val nav = services.navigationService
        val wc = "wc:7f6e@2?relay-protocol=irn&symKey=58"
        assertEquals(GemCodeOutcome.WalletConnect(WalletConnectLink.Connect(wc)), nav.openCode(" $wc\n"))

        val payment = nav.openCode("bitcoin:bc1qrecipient?amount=0.5&label=Shop") as GemCodeOutcome.Payment
        val request = (payment.payment as Payment.Request).request
        assertEquals("bc1qrecipient", request.address)
        assertEquals(PaymentAmount.ExactValue("0.5"), request.amount)
        assertEquals("Shop", request.label)
        assertEquals("bitcoin", request.assetId)

        assertEquals(GemCodeOutcome.Open(GemNavigationTarget.Asset(bitcoin, "multicoin_1", false)), nav.openCode("duewallet://asset/bitcoin"))
        assertTrue(nav.openCode("duewallet://asset/dogecoin") is GemCodeOutcome.Failure)
    }
}

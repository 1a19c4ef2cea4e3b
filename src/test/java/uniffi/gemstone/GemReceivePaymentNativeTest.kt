package uniffi.gemstone

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Receiving an asset and preparing a payment request run in the native core (stubs/gemstone) over
 * the Kotlin asset and balance stores.
 */
@RunWith(RobolectricTestRunner::class)
class GemReceivePaymentNativeTest {
    private val services = NativeServices()
    private val ether = Asset("ethereum", "Ethereum", "ETH", 18u, AssetType.NATIVE)
    private val usdc = Asset("ethereum_0xa0b8", "USD Coin", "USDC", 6u, AssetType.ERC20)
    private val wallet = services.wallet("multicoin_1", WalletType.MULTICOIN, Account("ethereum", "0xme", "m/44'/60'/0'/0/0", null))

    init {
        services.assets.assets += listOf(ether, usdc)
    }

    @Test
    fun theReceiveScreenWarnsToSendOnlyThisAssetOnItsNetwork() = runBlocking {
        val receive = services.receiveService
        assertEquals(usdc, receive.asset("ethereum_0xa0b8"))

        val state = receive.assetState(usdc)
        assertEquals(listOf(GemReceiveWarning.AssetNetwork("USDC", "Ethereum")), state.warnings)
        assertEquals("USD Coin", state.asset.title)
        assertEquals(GemAssetIconImage.LocalToken(GemLocalTokenIcon.GENERIC), state.asset.icon.image)

        receive.enableAsset("multicoin_1", "ethereum_0xa0b8")
        assertEquals(listOf("ethereum_0xa0b8"), services.balances.getEnabledAssetIds("multicoin_1"))
    }

    @Test
    fun aPaymentRequestWithAnAmountGoesToConfirmation() = runBlocking {
        val request = PaymentRequest("0xshop", PaymentAmount.ExactValue("12.5"), "order 7", "Shop", null, "ethereum_0xa0b8")
        val target = services.paymentService.prepare(Payment.Request(request), wallet) as GemPaymentTarget.Confirm
        assertEquals(usdc, (target.transfer.inputType as TransactionInputType.Transfer).asset)
        assertEquals(java.math.BigInteger("12500000"), target.transfer.value)
        assertEquals(GemRecipient("0xshop", "Shop", "order 7", emptyList()), target.transfer.recipient)
    }

    @Test
    fun aRequestWithoutAssetAsksForOneOnTheWalletsChains() = runBlocking {
        val request = PaymentRequest("0xshop", null, null, null, null, null)
        val target = services.paymentService.prepare(Payment.Request(request), wallet)
        val select = target as GemPaymentTarget.SelectAsset
        assertEquals(listOf("ethereum"), select.chains)

        val step = services.paymentService.prepareAsset(select.payment, "ethereum")
        assertEquals(GemPaymentStep.Amount(GemPaymentRecipient(GemRecipient("0xshop", null, null, emptyList()), null)), step)
    }

    @Test
    fun aPaymentLinkNeedsThePaymentNetwork() = runBlocking {
        val error = runCatching { services.paymentService.prepare(Payment.Link(PaymentLink.WalletConnectPay("pay_1")), wallet) }.exceptionOrNull()
        assertTrue(error.toString(), error is GemPaymentException.Network)
    }
}

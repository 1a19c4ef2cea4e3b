package uniffi.gemstone

import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The asset screen, asset pickers and the amount step run in the native core (stubs/gemstone):
 * the screen is computed from the wallet and asset data it is given, pins and price alerts go to the
 * Kotlin stores of the current wallet.
 */
@RunWith(RobolectricTestRunner::class)
class GemAssetDetailsNativeTest {
    private val services = NativeServices()
    private val ether = Asset("ethereum", "Ethereum", "ETH", 18u, AssetType.NATIVE)
    private val usdc = Asset("ethereum_0xa0b8", "USD Coin", "USDC", 6u, AssetType.ERC20)
    private val account = Account("ethereum", "0xme", "m/44'/60'/0'/0/0", null)
    private val wallet = services.wallet("multicoin_1", WalletType.MULTICOIN, account)

    init {
        services.assets.assets += listOf(ether, usdc)
        services.session.current = wallet.id
    }

    private fun balance(available: Long, staked: Long = 0) = BigInteger.valueOf(available).let { a ->
        val zero = BigInteger.ZERO
        Balance(a, zero, zero, BigInteger.valueOf(staked), zero, zero, zero, zero, zero, zero, null)
    }

    private fun input(wallet: Wallet, available: Long, staked: Long = 0) = GemAssetDetailsInput(
        wallet,
        AssetData(
            usdc, balance(available, staked), account, Price(2.0, -1.5, 0, PriceProvider.COINGECKO), emptyList(),
            AssetMetaData(true, true, true, false, false, false, false, false, true, null, null, 0), emptyList(),
        ),
        Currency.EUR, emptyList(), null,
    )

    @Test
    fun theAssetScreenShowsBalancesValueAndActions() {
        val details = services.assetDetailsService.details(input(wallet, 12_500_000, staked = 1_000_000))

        assertEquals("USD Coin", details.title)
        val title = (details.header.title as GemLocalizedText.Balance).amount
        assertEquals("12.5", title.exact)
        val value = (details.header.subtitle!!.text as GemLocalizedText.Number).number
        assertEquals(25.0, value.value, 1e-9)
        assertEquals(GemNumberUnit.Currency("EUR"), value.unit)
        val buttons = (details.header.actions as GemHeaderActions.Buttons).buttons.map { it.kind }
        assertEquals(listOf(GemHeaderButtonKind.SEND, GemHeaderButtonKind.RECEIVE, GemHeaderButtonKind.BUY), buttons)
        val balances = details.sections.first().rows.map { ((it as GemAssetDetailRow.Balance).row.row)::class.simpleName }
        assertEquals(listOf("Available", "Staked"), balances)
        assertEquals(GemPriceAlertToggle.DISABLED, details.state.priceAlert)

        val watch = services.assetDetailsService.details(input(wallet.copy(walletType = WalletType.VIEW), 0))
        assertTrue(watch.state.isViewOnly)
        assertTrue(watch.header.actions is GemHeaderActions.WatchOnly)
    }

    @Test
    fun pinsAndPriceAlertsAreKeptForTheCurrentWallet() = runBlocking {
        val toast = services.assetDetailsService.setAssetPinned(usdc, true)
        assertEquals(GemToastIcon.PIN, toast!!.icon)
        assertEquals(true to true, services.balances.rows["multicoin_1"]!!["ethereum_0xa0b8"])

        services.assetDetailsService.setPriceAlert(usdc, true)
        assertEquals(listOf("ethereum_0xa0b8" to Currency.USD), services.alerts.alerts.map { it.assetId to it.currency })
        services.assetDetailsService.setPriceAlert(usdc, false)
        assertTrue(services.alerts.alerts.isEmpty())
    }

    @Test
    fun pickersSearchTheWalletsAssets() = runBlocking {
        val selection = services.assetSelectionService
        val send = selection.flow(GemSelectAssetType.Send)
        assertEquals(GemSelectAssetTitle.SEND, send.title)
        assertEquals(listOf<GemAssetFilter>(GemAssetFilter.HasBalance), send.filters)

        assertEquals(listOf(usdc), selection.searchAssets("usd").map { it.asset })
        assertTrue(runCatching { selection.search("usd", GemSearchScope.All) }.exceptionOrNull() is GemServiceException.Offline)
    }

    @Test
    fun anEnteredAmountBecomesATransferToTheRecipient() = runBlocking {
        val recipient = GemRecipient("0xfriend", null, null, emptyList())
        val request = GemAmountRequest.Transfer(GemAmountTransfer.Send(GemPaymentRecipient(recipient, null)))
        val transfer = services.amountService.transferData(usdc, request, BigInteger("1500000"), false)
        assertEquals(recipient, transfer.recipient)
        assertEquals(BigInteger("1500000"), transfer.value)
        assertTrue(runCatching { services.amountService.transferData(usdc, request, BigInteger.ZERO, false) }.exceptionOrNull() is GemServiceException.InvalidInput)
    }
}

package uniffi.gemstone

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import java.math.BigInteger
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 4 (confirm a transfer) through the registry's native confirm transfer service: a confirmation
 * keeps its transfer and shows it as a send to the recipient on its network, from the current
 * wallet's account (none: the account is missing); the fee cannot be loaded
 * without the chain's node (offline), which the screen shows as a failed load to retry; an
 * insufficient balance opens its sheet; confirming moves ready -> confirming and back on cancel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ConfirmNativeTest {
    private val eth = Asset("ethereum", "Ethereum", "ETH", 18u, AssetType.NATIVE)

    @Test
    fun aTransferIsConfirmedThroughTheScreenStates() = runBlocking {
        val registry = ApplicationProvider.getApplicationContext<App>().registry()
        val service = registry.provider154.get() as GemConfirmTransferService
        val transfer = GemTransferData(TransactionInputType.Transfer(eth), GemRecipient("0x52908400098527886E0F7030069857D2E4169EE7"), BigInteger("1500000000000000000"), false)
        val confirmation = service.confirmation(transfer)
        val kept = confirmation.transfer()
        assertEquals(listOf(transfer.recipient, transfer.value), listOf(kept.recipient, kept.value))
        assertEquals(eth, (kept.inputType as TransactionInputType.Transfer).asset)

        assertTrue(try { confirmation.state(); false } catch (e: GemConfirmException.AccountMissing) { e.chain == "ethereum" })
        (registry.walletDatabase.get() as unnamed.WalletDatabaseRepository).addWallet(
            Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("ethereum", "0x1111111111111111111111111111111111111111", "", null)), false, null, WalletSource.IMPORT)
        )
        (registry.walletSessionService.get() as BrireRiaSessionService).ensureCurrentWallet()
        val known = confirmation.state()
        assertEquals("0x1111111111111111111111111111111111111111", known.sender.address)
        assertEquals("ethereum", known.feeAsset.id)
        assertNull(known.fee)

        var screen = GemConfirmScreen(GemConfirmPhase.LOADING, false, null).onLoadStarted()
        val view = confirmation.viewState(screen)
        assertEquals(GemConfirmTitle.Send, view.title)
        assertEquals(GemButtonState.LOADING, view.button.state)
        assertTrue((view.sections[1] as GemConfirmSection.Details).rows.any { it is GemConfirmRowContent.Recipient })

        val offline = try { confirmation.load(confirmation.loadOptions()); null } catch (e: GemConfirmException) { e }
        assertTrue(offline is GemConfirmException.Offline)
        screen = screen.onLoadFailed(offline!!)
        assertEquals(GemConfirmAction.LOAD, screen.action())
        assertEquals(GemConfirmButtonKind.RETRY, screen.button().kind)
        assertTrue(confirmation.viewState(screen).feeRow.value is GemConfirmFeeValue.Unavailable)

        val short = GemConfirmException.InsufficientBalance(eth, GemBalanceRequirement(BigInteger.TEN, BigInteger.ONE, BigInteger.valueOf(9)))
        screen = screen.onLoadStarted().onLoadFailed(short)
        assertTrue(screen.presentsSheet())
        assertEquals(GemConfirmErrorSheet.BalanceRequired, screen.shownSheet)

        screen = GemConfirmScreen(GemConfirmPhase.READY, false, null, hasFee = true)
        assertEquals(GemConfirmAction.EXECUTE, screen.action())
        assertEquals(GemButtonState.ENABLED, screen.button().state)
        screen = screen.onExecuteStarted()
        assertEquals(GemConfirmPhase.CONFIRMING, screen.phase)
        assertFalse(screen.refreshes())
        assertEquals(GemConfirmPhase.READY, screen.onExecuteCancelled().phase)
        assertNull(screen.onExecuteCancelled().failure)
    }
}

package unnamed

import android.os.Looper
import com.brireria.android.features.onboarding.viewmodels.import_wallet.ImportWalletViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.NativeServices

/**
 * Importing a wallet through the import view model, the wallet service of the native core (the
 * stand-in) and the session repository: the same address again is reported as already imported;
 * an address the core rejects leaves the reason and stores nothing (a first import is ImportStartTest's).
 */
@RunWith(RobolectricTestRunner::class)
class ImportWalletViewModelTest {
    private val services = NativeServices()
    private val sessions = SessionRepositoryImpl(services.session, services.wallets, services.preferencesService, NativeServices.unused())

    private fun importOn(chain: String) = ImportWalletViewModel(services.walletService, sessions, ImportRequest(BrireRiaImportKind.PHRASE, chain))

    private fun settle(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    @Test
    fun theSameAddressAgainIsReportedAsAlreadyImported() {
        val viewModel = importOn("ethereum")
        viewModel.onInputChanged(2, "0xd8dA6BF2")
        var imported = 0
        viewModel.onAction { imported++ }
        settle { imported == 1 }
        assertEquals(1, imported)
        val wallet = services.wallets.wallets.single()

        val again = importOn("ethereum")
        again.onInputChanged(2, "0xd8dA6BF2")
        again.onAction { imported++ }
        settle { again.uiState.value.existingWalletName != null }
        assertEquals(wallet.name, again.uiState.value.existingWalletName)
        assertEquals(1, imported)
        assertEquals(1, services.wallets.wallets.size)
    }

    @Test
    fun aRejectedAddressLeavesItsReasonAndNoWallet() {
        val viewModel = importOn("ethereum")
        viewModel.onInputChanged(2, "0x d8dA")
        var imported = false
        viewModel.onAction { imported = true }
        settle { viewModel.uiState.value.dataError != null && !viewModel.uiState.value.loading }

        assertEquals("Invalid address", viewModel.uiState.value.dataError)
        assertTrue(!imported && services.wallets.wallets.isEmpty())
        assertNull(sessions.session.value)

        viewModel.onInputChanged(2, "0xd8dA")
        assertNull(viewModel.uiState.value.dataError)
    }
}

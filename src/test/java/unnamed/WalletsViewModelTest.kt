/*
 * Imports two watch wallets by ethereum address into NativeServices and builds WalletsViewModel
 * over its wallet service and a SessionRepositoryImpl. It then deletes the current wallet and
 * checks that the other one becomes current and is the only wallet left in the list. settle waits
 * on a condition, so each step's async work has finished before the asserts run.
 */
package unnamed

import com.brireria.android.features.wallet.viewmodels.WalletsViewModel
import com.brireria.android.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaImportResult
import uniffi.gemstone.NativeServices
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource

/**
 * Managing wallets through the wallets view model over the native core's wallet service (the
 * stand-in) and the session: deleting the current wallet, after which the other one is current
 * (pinning, switching and renaming are AccountStartTest's).
 */
@RunWith(RobolectricTestRunner::class)
class WalletsViewModelTest {
    private val services = NativeServices()
    private val sessions = SessionRepositoryImpl(services.session, services.wallets, services.preferencesService, NativeServices.unused())

    /**
     * The cast throws if the import returns anything but a new wallet, which fails the test there.
     */
    private fun watch(address: String): Wallet = runBlocking {
        (services.walletService.importWallet(
            BrireRiaImportRequest(BrireRiaImportKind.ADDRESS, "ethereum", address, null, "Watch $address", WalletSource.IMPORT)
        ) as BrireRiaImportResult.New).wallet
    }

    @Test
    fun deletingTheCurrentWalletMakesTheOtherCurrent() {
        val first = watch("0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed")
        val second = watch("0xfB6916095ca1df60bB79Ce92cE3Ea74c37c5d359")
        val viewModel = WalletsViewModel(services.walletService, sessions)
        settle { viewModel.walletsState.value.size == 2 }
        // After both imports, the second wallet is current.
        assertEquals(second.id, viewModel.walletsState.value.single { it.isCurrent }.id)

        // Stays null until the delete callback runs, which is what the next settle waits for.
        var last: Boolean? = null
        viewModel.delete(viewModel.walletsState.value.first { it.id == second.id }) { last = it }
        settle { last != null }
        assertEquals(false, last)
        assertEquals(listOf(first.id), viewModel.walletsState.value.map { it.id })
        assertEquals(first.id, sessions.session.value?.wallet?.id)
        assertNull(viewModel.errorMessage.value)
    }
}

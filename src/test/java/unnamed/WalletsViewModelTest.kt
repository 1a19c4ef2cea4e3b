package unnamed

import android.os.Looper
import com.brireria.android.features.wallet.viewmodels.WalletsViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaImportResult
import uniffi.gemstone.BrireRiaServiceInterface
import uniffi.gemstone.NativeServices
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource

/**
 * Managing wallets through the wallets view model over the native core's wallet service (the
 * stand-in) and the session: pinning (pinned first) and deleting the current wallet, after which
 * the other one is current (switching and renaming are AccountStartTest's).
 */
@RunWith(RobolectricTestRunner::class)
class WalletsViewModelTest {
    private val services = NativeServices()
    private val sessions = SessionRepositoryImpl(services.session, services.wallets, services.preferencesService, NativeServices.unused())

    private fun watch(address: String): Wallet = runBlocking {
        (services.walletService.importWallet(
            BrireRiaImportRequest(BrireRiaImportKind.ADDRESS, "ethereum", address, null, "Watch $address", WalletSource.IMPORT)
        ) as BrireRiaImportResult.New).wallet
    }

    private fun settle(done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
    }

    @Test
    fun pinAndDeleteTheCurrentWallet() {
        val first = watch("0xaaa")
        val second = watch("0xbbb")
        val viewModel = WalletsViewModel(services.walletService, sessions)
        settle { viewModel.walletsState.value.size == 2 }
        assertEquals(second.id, viewModel.walletsState.value.single { it.isCurrent }.id)

        viewModel.togglePin(viewModel.walletsState.value.first { it.id == second.id })
        settle { viewModel.walletsState.value.firstOrNull()?.isPinned == true }
        assertEquals(second.id, viewModel.walletsState.value.first().id)

        var last: Boolean? = null
        viewModel.delete(viewModel.walletsState.value.first { it.id == second.id }) { last = it }
        settle { last != null }
        assertEquals(false, last)
        assertEquals(listOf(first.id), viewModel.walletsState.value.map { it.id })
        assertEquals(first.id, sessions.session.value?.wallet?.id)
        assertNull(viewModel.errorMessage.value)
    }

    /** The core may answer before it is polled: the list is then read inside the constructor, and its rows still open their wallets. */
    @Test
    fun aListReadWithoutSuspendingStillOpensItsWallets() {
        val wallet = watch("0xddd")
        val answered = runBlocking { services.walletService.wallets() }
        val service = object : BrireRiaServiceInterface by services.walletService {
            override suspend fun wallets(): List<Wallet> = answered
        }
        val viewModel = WalletsViewModel(service, sessions)
        assertEquals(wallet, viewModel.walletOf(viewModel.walletsState.value.single()))
    }
}

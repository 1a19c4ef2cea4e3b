package com.brireria.android.features.transfer

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel
import java.math.BigInteger
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uniffi.gemstone.Account
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetType
import uniffi.gemstone.BrireRiaSessionService
import uniffi.gemstone.GemConfirmException
import uniffi.gemstone.GemConfirmPhase
import uniffi.gemstone.GemConfirmStage
import uniffi.gemstone.GemConfirmTransferService
import uniffi.gemstone.GemRecipient
import uniffi.gemstone.GemTransferData
import uniffi.gemstone.TransactionInputType
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AppCoroutineScope
import unnamed.SecurityPolicy
import unnamed.ServiceRegistry
import unnamed.SessionRepositoryImpl
import unnamed.TransferEncoding
import unnamed.WalletDatabaseRepository

/**
 * Confirming 1.5 ETH from the current wallet (job 4) through the registry's confirm transfer service
 * and the stand-in native core: the network fee needs the chain's node, so the load fails offline
 * and confirming is refused (the screen of that failure is TransferStartTest's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ConfirmTransferViewModelTest {
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()
    private val eth = Asset("ethereum", "Ethereum", "ETH", 18u, AssetType.NATIVE)
    private val friend = "0x52908400098527886E0F7030069857D2E4169EE7"

    private fun waitFor(condition: () -> Boolean) {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            Thread.sleep(20)
        }
        error("condition not met")
    }

    private fun openWallet() = runBlocking {
        (registry.walletDatabase.get() as WalletDatabaseRepository).addWallet(
            Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("ethereum", "0x1111111111111111111111111111111111111111", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.IMPORT)
        )
        (registry.walletSessionService.get() as BrireRiaSessionService).ensureCurrentWallet()
        (registry.sessionRepository.get() as SessionRepositoryImpl).refresh()
    }

    private fun model(): ConfirmTransferViewModel {
        val transfer = GemTransferData(TransactionInputType.Transfer(eth), GemRecipient(friend), BigInteger("1500000000000000000"), false)
        return ConfirmTransferViewModel(
            registry.appScope.get() as AppCoroutineScope,
            registry.provider154.get() as GemConfirmTransferService,
            SavedStateHandle(mapOf("params" to TransferEncoding.encode(transfer))),
            registry.getSwapServiceBundle(),
            SecurityPolicy(),
            Dispatchers.IO,
            ApplicationProvider.getApplicationContext(),
        )
    }

    @Test
    fun aFailedFeeLoadRefusesToConfirm() {
        openWallet()
        val vm = model()
        waitFor { vm.state.value.phase == GemConfirmPhase.FAILED || vm.errorFlow.value != null }
        assertNull(vm.errorFlow.value)
        assertEquals(GemConfirmStage.LOAD, vm.state.value.failure!!.stage)

        assertFalse(vm.canConfirmState.value)
        var done = false
        vm.confirm { done = true }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(done)
        assertEquals(GemConfirmPhase.FAILED, vm.state.value.phase)

        // A retry loads again: loading first, then the same offline failure.
        vm.refresh()
        waitFor { vm.state.value.phase == GemConfirmPhase.FAILED }
        assertTrue(vm.state.value.failure?.error is GemConfirmException.Offline)
    }
}

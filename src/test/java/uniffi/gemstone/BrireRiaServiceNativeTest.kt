package uniffi.gemstone

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Wallet import and management run in the native core (stubs/gemstone) over the Kotlin wallet and
 * session stores: a watch wallet is imported from an address and becomes current, wallets are
 * renamed and deleted, and what needs the keystore says so.
 */
@RunWith(RobolectricTestRunner::class)
class BrireRiaServiceNativeTest {
    private val services = NativeServices()
    private val service = services.walletService

    private fun watch(address: String) =
        BrireRiaImportRequest(BrireRiaImportKind.ADDRESS, "ethereum", " $address ", null, "Wallet #1", WalletSource.IMPORT)

    @Test
    fun aWatchWalletIsImportedOnceAndBecomesCurrent() = runBlocking {
        val result = service.importWallet(watch("0xd8dA6BF2")) as BrireRiaImportResult.New
        val wallet = result.wallet
        assertEquals(WalletType.VIEW, wallet.walletType)
        assertEquals(listOf(Account("ethereum", "0xd8dA6BF2", "", null)), wallet.accounts)
        assertEquals(listOf(wallet), services.wallets.wallets)
        assertEquals(wallet.id, services.session.current)

        services.session.current = null
        assertEquals(wallet, (service.importWallet(watch("0xd8dA6BF2")) as BrireRiaImportResult.Existing).wallet)
        assertEquals(wallet.id, service.currentWalletId())
        assertEquals(GemLocalizedText.WalletDefaultNameChain("Ethereum", 2), service.defaultWalletName("ethereum"))
    }

    @Test
    fun renamingAndDeletingTheLastWalletLeaveNoCurrentWallet() = runBlocking {
        val wallet = (service.importWallet(watch("0xabc")) as BrireRiaImportResult.New).wallet
        service.rename(wallet.id, "  Savings ")
        assertEquals("Savings", service.wallet(wallet.id).name)
        assertTrue(runCatching { service.rename(wallet.id, " ") }.exceptionOrNull() is GemServiceException.InvalidInput)

        assertEquals(BrireRiaDeletion.DELETED_LAST_WALLET, service.deleteWallet(wallet.id))
        assertNull(services.session.current)
        assertTrue(services.wallets.wallets.isEmpty())
    }

    @Test
    fun deletingTheCurrentWalletMakesAnotherOneCurrent() = runBlocking {
        services.wallet("multicoin_1")
        services.wallet("multicoin_2")
        services.passwords.wallets["multicoin_2"] = "secret"
        service.setCurrentWalletId("multicoin_2")

        assertEquals(BrireRiaDeletion.DELETED, service.deleteWallet("multicoin_2"))
        assertEquals("multicoin_1", services.session.current)
        assertTrue(services.passwords.wallets.isEmpty())
    }

    @Test
    fun secretsNeedTheKeystoreTheStandInDoesNotHave() {
        val error = runCatching { service.createWallet() }.exceptionOrNull()
        assertTrue(error.toString(), error is GemServiceException.Unsupported)
    }
}

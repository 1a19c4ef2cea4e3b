package com.brireria.android

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.WalletType
import com.brireria.android.features.onboarding.presents.create_wallet.ImportWalletRoute
import unnamed.WalletRootRouteObject

/** Onboarding from a fresh install: a wallet imported opens the wallet root and is listed. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w400dp-h1600dp")
class ImportStartTest {
    private lateinit var activity: MainActivity

    @After
    fun closeApp() = close()
    /** Import: a chain, its address tab, an address (text that is none refused): the watch wallet is listed in the wallets; imported again (in another case), it is named as already there. */
    @Test
    fun anImportedAddressIsListedInTheWallets() {
        activity = start()
        click(activity, "import_wallet")
        click(activity, "import_chain_ethereum")
        // A private key typed is hidden.
        click(activity, "import_kind_PRIVATE_KEY")
        type(activity, "import_input", ETH_KEY)
        val drawn = mutableListOf<androidx.compose.ui.text.TextLayoutResult>().also { shown(activity, "import_input")!!.config[androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }
        assertFalse(drawn.single().layoutInput.text.text, drawn.single().layoutInput.text.text.contains(ETH_KEY))
        click(activity, "import_kind_ADDRESS")
        // Text that is no address of the chain is refused.
        type(activity, "import_input", "0xd8dA")
        click(activity, "import_action")
        waitForText(activity, "Invalid address")
        type(activity, "import_input", "0xd8dA6BF26964aF9D7eEd9e03E53415D37aA96045")
        click(activity, "import_action")
        runMain { shown(activity, "wallet_home") != null }
        assertEquals(WalletRootRouteObject.INSTANCE, activity.appViewModel().screenState.value)
        click(activity, "wallet_name")
        waitForText(activity, "0xd8dA", "watch")
        assertTrue(screenText(activity).toString(), shown(activity, "wallet_view_ethereum_0xd8dA6BF26964aF9D7eEd9e03E53415D37aA96045") != null)

        // Imported again from the wallets (pasted in lower case): the import screen says the wallet is already there, and none is added.
        click(activity, activity.getString(com.duewallet.app.R.string.wallet_import_title))
        click(activity, "import_chain_ethereum")
        click(activity, "import_kind_ADDRESS")
        type(activity, "import_input", "0xd8da6bf26964af9d7eed9e03e53415d37aa96045")
        click(activity, "import_action")
        runMain { shown(activity, "import_existing") != null }
        assertTrue(screenText(activity).toString(), shown(activity, "import_existing") != null)
        // It is named by its name, not its id.
        assertTrue(screenText(activity).toString(), screenText(activity).any { it.endsWith(" " + runBlocking { app().registry().getWalletService().wallets() }.single().name) })
        assertEquals(1, runBlocking { app().registry().getWalletService().wallets() }.size)
    }

    /** Import, multicoin, the phrase typed: a wrong phrase is refused on the import screen; the right one opens the wallet root. */
    @Test
    fun aTypedPhraseImportsAMulticoinWalletAfterAWrongOneIsRefused() {
        activity = start()
        click(activity, "import_wallet")
        click(activity, "import_multicoin")
        type(activity, "import_input", PHRASE.replace("about", "abandon"))
        click(activity, "import_action")
        waitForText(activity, "Invalid secret phrase")
        assertTrue(shown(activity, "import_error") != null && shown(activity, "import_wallet_screen") != null)
        type(activity, "import_input", PHRASE)
        click(activity, "import_action")
        runMain { shown(activity, "wallet_home") != null }
        assertEquals(WalletRootRouteObject.INSTANCE, activity.appViewModel().screenState.value)
        assertEquals(WalletType.MULTICOIN, runBlocking { app().registry().getWalletService().wallets() }.single().walletType)
    }

    /** A Bitcoin address in its legacy base58 form is watched (only bech32 was taken); a Litecoin one is refused on Bitcoin. */
    @Test
    fun aLegacyBitcoinAddressIsImportedAndALitecoinOneRefused() {
        activity = start()
        click(activity, "import_wallet")
        click(activity, "import_chain_bitcoin")
        click(activity, "import_kind_ADDRESS")
        type(activity, "import_input", "LW98ceYNxYki9e9QxDACLn82TtVEPm4qmy")
        click(activity, "import_action")
        waitForText(activity, "Invalid address")
        type(activity, "import_input", "1BvBMSEYstWetqTFn5Au4m4GFg7xJaNVN2")
        click(activity, "import_action")
        runMain { shown(activity, "wallet_home") != null }
        assertEquals(WalletType.VIEW, runBlocking { app().registry().getWalletService().wallets() }.single().walletType)
    }

    /** The system back on the onboarding's import input returns to the wallet types (it closed the app). */
    @Test
    fun backOnTheImportInputReturnsToTheWalletTypes() {
        activity = start()
        click(activity, "import_wallet")
        click(activity, "import_multicoin")
        activity.onBackPressedDispatcher.onBackPressed()
        frames()
        assertFalse("the app closed", activity.isFinishing)
        assertEquals(ImportWalletRoute, activity.appViewModel().navigator.currentRoute)
    }

    /** A network search on the import that matches none says so (the list stood blank). */
    @Test
    fun anImportNetworkSearchMatchingNoneSaysSo() {
        activity = start()
        click(activity, "import_wallet")
        type(activity, "import_filter", "zzz")
        waitForText(activity, "No Results Found")
    }
}

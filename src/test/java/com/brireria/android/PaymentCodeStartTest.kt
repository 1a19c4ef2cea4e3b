package com.brireria.android

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties.EditableText
import androidx.compose.ui.semantics.getOrNull
import com.brireria.android.data.services.store.database.AssetsDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uniffi.gemstone.BrireRiaImportKind
import unnamed.AmountRoute
import unnamed.AssetType
import unnamed.CameraCapture
import unnamed.ConfirmRoute
import unnamed.TransferEncoding

/**
 * Opening a payment code from the start: the app opened with a payment URI (as a browser or
 * another app hands one over) reads it through the native core, prepares the payment for the
 * current wallet and lands on its transfer; a code that leads nowhere is told and opens nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class PaymentCodeStartTest {
    private lateinit var activity: MainActivity

    private val route get() = activity.appViewModel().navigator.currentRoute

    @After
    fun closeApp() = close()

    private fun startWith(code: String): MainActivity =
        start(Intent(Intent.ACTION_VIEW, Uri.parse(code), app(), MainActivity::class.java)).also { activity = it }

    /** A payment URI with an amount: the confirmation of the transfer, with its recipient and amount, on the network its chain id names. */
    @Test
    fun aPaymentUriOpensTheConfirmationOfItsTransfer() {
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "ethereum", ETH_KEY, "Main")
        startWith("ethereum:$RECIPIENT?amount=0.1")
        runMain { route is ConfirmRoute }
        assertTrue("route $route", route is ConfirmRoute)
        waitForText(activity, "0.1 ETH", RECIPIENT)
        // An EIP-681 chain id names the network: @56 pays BNB on BNB Smart Chain (it was read as Ethereum's, not supported for a wallet of that chain alone);
        // its value is in wei, here in scientific notation (it was not read: the amount step opened).
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "smartchain", ETH_KEY, "BSC")
        runBlocking { (app().registry().sessionRepository.get() as unnamed.SessionRepositoryImpl).refresh() }
        controller!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("ethereum:$RECIPIENT@56?value=1e17"), app(), MainActivity::class.java))
        waitForText(activity, "0.1 BNB", RECIPIENT)
    }

    /** A memo chain's payment URI: its percent-encoded memo goes into the transfer decoded (it went as written). */
    @Test
    fun aPaymentUrisEncodedMemoIsDecoded() {
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "cosmos", ETH_KEY, "Cosmos")
        startWith("cosmos:cosmos13mjfq90ej95eynlw2dcrxep9ehvgxx7ep0gp6n?amount=1&memo=order%2042")
        runMain { route is ConfirmRoute }
        assertEquals("order 42", TransferEncoding.decode((route as? ConfirmRoute ?: throw AssertionError("route $route")).params).recipient.memo)
    }

    /** An EIP-681 token transfer: the confirmation of the token's transfer to the address in its query (it paid ETH to the token's contract). */
    @Test
    fun aTokenTransferUriOpensTheTokensTransfer() {
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "ethereum", ETH_KEY, "Main")
        val assets = app().registry().assetsDao.get() as AssetsDao
        runBlocking(Dispatchers.IO) { assets.insert(assets.getAsset("ethereum")!!.copy(id = "ethereum_$USDT", name = "Tether", symbol = "USDT", decimals = 6, type = AssetType.ERC20)) }
        startWith("ethereum:$USDT@1/transfer?address=$RECIPIENT&uint256=1.5e6")
        runMain { route is ConfirmRoute }
        assertTrue("route $route", route is ConfirmRoute)
        waitForText(activity, "1.5 USDT", RECIPIENT)
    }

    /** Without an amount: the amount step of the asset, for the code's recipient. */
    @Test
    fun aPaymentUriWithoutAnAmountOpensTheAmountForItsRecipient() {
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "ethereum", ETH_KEY, "Main")
        startWith("ethereum:$RECIPIENT")
        runMain { route is AmountRoute }
        val amount = route as? AmountRoute ?: throw AssertionError("route $route")
        assertEquals("ethereum", amount.params.assetId().toIdentifier())
        assertEquals(RECIPIENT, amount.params.payment?.recipient?.address)
        waitForText(activity, "ETH", "Continue")
    }

    /**
     * A bare address names no asset: the payer picks a held coin of a chain it is an address
     * of (the other chain's is not offered), then goes on to its amount step with the address (the
     * pick was not offered: "An error occurred").
     */
    @Test
    fun aBareAddressLetsThePayerPickACoinOfItsChain() {
        importPhraseWallet()
        activity = start()
        // The home's first refresh lists the wallet's coins in one store call: once a row shows, they can be synced.
        waitForText(activity, "0 ETH")
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        syncedAsset("bitcoin", "100000000", 1.0)
        for ((address, chain, other) in listOf(Triple(RECIPIENT, "ethereum", "bitcoin"), Triple(WATCH_BTC, "bitcoin", "ethereum"))) {
            controller!!.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(address), app(), MainActivity::class.java))
            runMain { shown(activity, "select_$chain") != null }
            assertNull(shown(activity, "select_$other"))
            click(activity, "select_$chain")
            runMain { route is AmountRoute }
            val amount = route as? AmountRoute ?: throw AssertionError("route $route")
            assertEquals(chain, amount.params.assetId().toIdentifier())
            assertEquals(address, amount.params.payment?.recipient?.address)
        }
    }

    /** A payment URI opened before there is a wallet, the onboarding rotated: the wallet imported then opens its transfer (the rotation dropped the link). */
    @Test
    fun aPaymentUriOpenedBeforeAWalletOutlivesARotation() {
        startWith("ethereum:$RECIPIENT?amount=0.1")
        controller!!.recreate()
        activity = controller!!.get()
        frames()
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "ethereum", ETH_KEY, "Main")
        runBlocking { (app().registry().sessionRepository.get() as unnamed.SessionRepositoryImpl).refresh() }
        runMain { route is ConfirmRoute }
        assertTrue("route $route", route is ConfirmRoute)
    }

    /** A code that is no payment: the core's failure is told in a toast and no screen opens. */
    @Test
    fun anInvalidCodeIsToldAndOpensNothing() {
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "ethereum", ETH_KEY, "Main")
        startWith("ethereum:")
        runMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app().getString(com.duewallet.app.R.string.errors_error_occurred), ShadowToast.getTextOfLatestToast())
        assertNull(route)
    }

    /** A watch wallet cannot pay: the payment is not supported for it and no screen opens. */
    @Test
    fun aWatchWalletCannotPay() {
        importWatchWallet("ethereum", RECIPIENT)
        startWith("ethereum:$RECIPIENT?amount=0.1")
        runMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app().getString(com.duewallet.app.R.string.errors_error_occurred), ShadowToast.getTextOfLatestToast())
        assertNull(route)
    }

    /** Scanned in the send flow: the recipient field's scan fills the code's recipient, and continuing keeps its amount; under a comma-decimal locale it fills the amount field as 1,234 (it read 1.234: a thousand and more). */
    @Test
    @Config(qualifiers = "de-rDE")
    fun aPaymentCodeScannedForTheRecipientKeepsItsAmount() {
        scanForTheRecipient("ethereum:$RECIPIENT?amount=1.234")
        assertTrue(screenText(activity).toString(), editable(RECIPIENT))
        click(activity, "Continue")
        runMain { route is AmountRoute }
        val amount = route as? AmountRoute ?: throw AssertionError("route $route")
        assertEquals(RECIPIENT, amount.params.payment?.recipient?.address)
        runMain { editable("1,234") }
        assertTrue(screenText(activity).toString(), editable("1,234"))
    }

    /** A scanned EIP-681 token transfer fills the address in its query (it filled the token's contract). */
    @Test
    fun aScannedTokenTransferFillsItsRecipient() {
        scanForTheRecipient("ethereum:$USDT@1/transfer?address=$RECIPIENT&uint256=1")
        assertTrue(screenText(activity).toString(), editable(RECIPIENT))
    }

    /** The scanner opened in landscape turns the screen to portrait, which recreates the activity: it stays open and reads the code (it closed back to the recipient). */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-land")
    fun aScannerOpenedInLandscapeStaysOpenThroughItsTurnToPortrait() {
        scanForTheRecipient("ethereum:$RECIPIENT?amount=0.1") {
            RuntimeEnvironment.setQualifiers("w800dp-h1280dp-port")
            controller!!.recreate()
            activity = controller!!.get()
        }
        assertTrue(screenText(activity).toString(), editable(RECIPIENT))
    }

    /** The key wallet's Ethereum send flow, its recipient field's scan given [code] (until the recipient is filled); [opened] runs with the scanner open. */
    private fun scanForTheRecipient(code: String, opened: () -> Unit = {}) {
        shadowOf(app().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA)
        activity = startWithKeyWallet()
        click(activity, "Ethereum")
        click(activity, "header_send")
        click(activity, "Scan QR Code")
        opened()
        runMain { cameraCapture(activity) != null }
        val capture = cameraCapture(activity) ?: throw AssertionError("no camera preview: ${screenText(activity)}")
        CameraCapture.FrameForwarder(capture.onFrame).analyze(qrFrame(code))
        runMain { editable(RECIPIENT) }
    }

    private fun editable(text: String) = nodes(activity).any { it.config.getOrNull(EditableText)?.text == text }

    private companion object {
        const val RECIPIENT = "0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed"
        const val USDT = "0xdAC17F958D2ee523a2206206994597C13D831ec7"
    }
}

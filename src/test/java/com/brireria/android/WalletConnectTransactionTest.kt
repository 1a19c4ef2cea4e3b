package com.brireria.android

import android.app.KeyguardManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.biometric.BiometricPrompt
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.valtatix.android.internal.common.JsonRpcResponse
import com.valtatix.android.internal.common.model.Namespace
import com.valtatix.android.internal.common.model.WCResponse
import com.valtatix.sign.client.AppRelay
import com.valtatix.sign.client.WalletConnectTestDapp
import com.duewallet.app.R
import java.math.BigInteger
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaImportResult
import uniffi.gemstone.BrireRiaService
import uniffi.gemstone.GemBalanceRecord
import uniffi.gemstone.GemBalanceStore
import uniffi.gemstone.GemBalanceValue
import uniffi.gemstone.SignDigestType
import uniffi.gemstone.SignMessage
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import unnamed.ConfigStore
import unnamed.ConnectionProposalRoute
import unnamed.WalletConnectRequestRoute
import unnamed.WalletNavigator

/**
 * A dapp's transaction from the app's start: a dapp connected through a wc: link
 * sends a transaction; the request opens the transfer's confirm screen with the dapp's recipient;
 * back answers the dapp with the user's refusal, confirming with the signed transaction.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class WalletConnectTransactionTest {
    private lateinit var relay: AppRelay
    private val recipient = "0x3535353535353535353535353535353535353535"

    @Before
    fun setUp() {
        relay = AppRelay()
    }

    @After
    fun tearDown() {
        relay.close()
        close()
    }

    private fun <T> Deferred<T>.awaitRunningMain(): T {
        runMain { isCompleted }
        return runBlocking { await() }
    }

    /** A dapp connected to a wallet of [privateKey] through its wc: link opening the app. */
    private fun connected(privateKey: String, block: (MainActivity, WalletNavigator, WalletConnectTestDapp, Wallet) -> Unit) {
        val app = ApplicationProvider.getApplicationContext<App>()
        val wallet = runBlocking {
            (app.registry().walletService.get() as BrireRiaService).importWallet(
                BrireRiaImportRequest(BrireRiaImportKind.PRIVATE_KEY, "ethereum", privateKey, null, "Main", WalletSource.IMPORT),
            )
        }.let { imported -> (imported as? BrireRiaImportResult.New)?.wallet ?: (imported as BrireRiaImportResult.Existing).wallet }
        val dapp = relay.dapp()
        try {
            val uri = runBlocking { dapp.connect(); dapp.newPairingUri() }
            // The dapp's wc: link opens the app, which pairs once the wallet shows.
            val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse(uri), app, MainActivity::class.java))
            runMain { app.walletConnectClient.isAvailable.value }
            val navigator = activity.appViewModel().navigator

            val ethereum = mapOf("eip155" to Namespace.Proposal(chains = listOf("eip155:1"), methods = listOf("eth_sendTransaction", "eth_signTransaction"), events = listOf("accountsChanged")))
            val proposalAnswer = relay.scope.async(start = CoroutineStart.UNDISPATCHED) { dapp.request(dapp.pairingTopic, dapp.proposal(ethereum)) }
            runMain { navigator.currentRoute is ConnectionProposalRoute && screenText(activity).contains("Main") }
            click(activity, "approve")
            runBlocking { dapp.settleFrom(proposalAnswer.awaitRunningMain()) }
            runMain { navigator.currentRoute == null }
            block(activity, navigator, dapp, wallet)
        } finally {
            dapp.close()
        }
    }

    private fun WalletConnectTestDapp.send(method: String, transaction: String, expiry: Long? = null): Deferred<WCResponse> =
        relay.scope.async(start = CoroutineStart.UNDISPATCHED) { request(sessionTopic, sessionRequest(method, "[$transaction]", "eip155:1", expiry), 120_000) }

    /** A dapp's personal_sign of [text] for the wallet of [ETH_KEY]. */
    private fun WalletConnectTestDapp.personalSign(text: String, expiry: Long? = null) =
        send("personal_sign", "\"0x${text.toByteArray().joinToString("") { "%02x".format(it) }}\",\"0x2c7536e3605d9c16a7a3d7b1898e529396a65c23\"", expiry)

    /** A dapp's personal_sign shows its message; Sign answers the dapp with the wallet's signature of that message. */
    @Test
    fun dappMessageIsShownAndSignAnswersWithItsSignature() = connected(ETH_KEY) { activity, navigator, dapp, wallet ->
        val answer = dapp.personalSign("Hello from the dapp")
        runMain { shown(activity, "message") != null }
        waitForText(activity, "Hello from the dapp")
        assertTrue(screenText(activity).toString(), screenText(activity).any { it.equals("0x2c7536e3605d9c16a7a3d7b1898e529396a65c23", ignoreCase = true) })
        click(activity, "Sign")
        val signature = (answer.awaitRunningMain().response as JsonRpcResponse.JsonRpcResult).result
        val connect = ApplicationProvider.getApplicationContext<App>().walletConnectClient.repository.connectService
        assertEquals(runBlocking { connect.signMessage(wallet.id, SignMessage("ethereum", SignDigestType.PERSONAL, "Hello from the dapp".toByteArray())) }, signature)
        runMain { navigator.currentRoute == null }
        assertEquals(null, navigator.currentRoute)
    }

    /** A message longer than the screen scrolls in its place: Sign stays on screen (it was pushed below the screen's bottom, out of reach). */
    @Test
    fun aLongMessageLeavesSignOnScreen() = connected(ETH_KEY) { activity, _, dapp, _ ->
        dapp.personalSign((1..30).joinToString("\n") { "Line $it of the dapp's terms" })
        runMain { shown(activity, "message") != null }
        val sign = shown(activity, "Sign")!!
        assertTrue(sign.positionInRoot.y + sign.size.height <= activity.window.decorView.height)
    }

    /** On a phone turned sideways the message to sign scrolls into sight whole above Sign (it was squeezed to nothing: Sign signed a message the user could not see). */
    @Test
    @Config(qualifiers = "w470dp-h320dp-land")
    fun aMessageIsSeenBeforeSigningOnAPhoneTurnedSideways() = connected(ETH_KEY) { activity, _, dapp, _ ->
        dapp.personalSign("Hello from the dapp")
        waitForText(activity, "Hello from the dapp")
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f) }
        frames(10)
        val message = shown(activity, "Hello from the dapp")!!
        assertTrue("${message.boundsInWindow} of ${message.size}", message.size.height > 0 && message.boundsInWindow.height >= message.size.height)
        val sign = shown(activity, "Sign")!!
        assertTrue(sign.positionInWindow.y + sign.size.height <= activity.window.decorView.height)
    }

    /** A dapp's personal_sign of bytes that are no text shows them as the dapp sent them, in hex (it showed broken characters). */
    @Test
    fun aMessageThatIsNoTextIsShownInHex() = connected(ETH_KEY) { activity, _, dapp, _ ->
        dapp.send("personal_sign", "\"0x${"c0ffee00".repeat(8)}\",\"0x2c7536e3605d9c16a7a3d7b1898e529396a65c23\"")
        runMain { shown(activity, "message") != null }
        waitForText(activity, "0x${"c0ffee00".repeat(8)}")
    }

    /**
     * A dapp's typed data (EIP-712's example: its domain, a mail of nested persons) is signed on Sign (it failed): the dapp gets the
     * example's signature; sent as a JSON object (not as text), it shows its fields and signs as the same data (it showed an empty message).
     */
    @Test
    fun dappTypedDataIsSignedOnSign() = connected(COW_KEY) { activity, _, dapp, _ ->
        for (data in listOf("\"${MAIL.replace("\"", "\\\"")}\"", MAIL)) {
            val answer = dapp.send("eth_signTypedData_v4", "\"0xCD2a3d9F938E13CD947Ec05AbC7FE734Df8DD826\",$data")
            runMain { shown(activity, "message") != null }
            waitForText(activity, "Hello, Bob!")
            click(activity, "Sign")
            assertEquals(MAIL_SIGNATURE, (answer.awaitRunningMain().response as? JsonRpcResponse.JsonRpcResult)?.result)
        }
    }

    /** A dapp's message that comes while the app's screen is closed (its process running on) opens when the app is opened again (it was lost). */
    @Test
    fun aRequestComeWhileTheScreenWasClosedOpensWithTheApp() = connected(ETH_KEY) { _, _, dapp, _ ->
        close()
        dapp.personalSign("Hello again")
        val protocol = ApplicationProvider.getApplicationContext<App>().walletConnectClient.sdk.protocol
        val deadline = System.currentTimeMillis() + 20_000
        while (protocol.getPendingSessionRequests(dapp.sessionTopic.value).isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val reopened = start()
        runMain { shown(reopened, "message") != null }
        waitForText(reopened, "Hello again")
    }

    /** A dapp that ends its session while its message shows: the message's screen closes (it stayed, to sign for a dapp gone). */
    @Test
    fun aMessageOfADappThatDisconnectsCloses() = connected(ETH_KEY) { activity, navigator, dapp, _ ->
        dapp.personalSign("Hello from the dapp")
        runMain { shown(activity, "message") != null }
        relay.scope.launch { dapp.request(dapp.sessionTopic, com.valtatix.sign.common.model.vo.clientsync.session.SignRpc.SessionDelete(params = com.valtatix.sign.common.model.vo.clientsync.session.params.SignParams.DeleteParams(6000, "Bye"))) }
        runMain { navigator.currentRoute == null }
        assertEquals(null, navigator.currentRoute)
    }

    /** Reject tapped twice on a dapp's message: the dapp gets one answer (it got two). */
    @Test
    fun aRequestRejectedTwiceIsAnsweredOnce() = connected(ETH_KEY) { activity, _, dapp, _ ->
        val answers = CopyOnWriteArrayList<WCResponse>()
        relay.scope.launch { dapp.sdk.relayInteractor.peerResponse.collect { answers.add(it) } }
        val answer = dapp.personalSign("Hello from the dapp")
        runMain { shown(activity, "message") != null }
        val reject = shown(activity, "reject")!!.config[SemanticsActions.OnClick].action!!
        reject()
        reject()
        answer.awaitRunningMain()
        // The answer reaches this collector on its own coroutine; then a second one has time to come.
        runMain { answers.isNotEmpty() }
        frames(50)
        assertEquals(1, answers.size)
    }

    /** A second request covers the first; once answered, the first shows again and Sign answers it with its signature. */
    @Test
    fun aRequestCoveredByASecondOneIsSignedWhenShownAgain() = connected(ETH_KEY) { activity, _, dapp, wallet ->
        val first = dapp.personalSign("First message")
        runMain { screenText(activity).contains("First message") }
        val second = dapp.personalSign("Second message")
        runMain { screenText(activity).contains("Second message") }
        click(activity, "Sign")
        second.awaitRunningMain()
        runMain { screenText(activity).contains("First message") }
        click(activity, "Sign")
        val connect = ApplicationProvider.getApplicationContext<App>().walletConnectClient.repository.connectService
        val signature = runBlocking { connect.signMessage(wallet.id, SignMessage("ethereum", SignDigestType.PERSONAL, "First message".toByteArray())) }
        assertEquals(signature, (first.awaitRunningMain().response as? JsonRpcResponse.JsonRpcResult)?.result)
    }

    /** A request that ran out before the wallet service saw it: the user is told it expired, the dapp gets the error. */
    @Test
    fun dappRequestExpiredBeforeItIsHandledIsToldToTheUser() = connected(ETH_KEY) { activity, navigator, dapp, _ ->
        val expiry = System.currentTimeMillis() / 1000 + EXPIRY_SECONDS
        val answer = dapp.personalSign("Hello from the dapp", expiry)
        holdUntilHeldAndExpired(dapp.sessionTopic.value, expiry)
        waitForText(activity, activity.getString(R.string.wallet_connect_request_expired))
        assertEquals(8000, (answer.awaitRunningMain().response as JsonRpcResponse.JsonRpcError).error.code)
        click(activity, activity.getString(R.string.common_done))
        runMain { navigator.currentRoute == null }
        assertEquals(null, navigator.currentRoute)
    }

    /** A transaction without a recipient (a contract deployment) is refused: the user is told (not that it expired), the dapp gets the refusal's code. */
    @Test
    fun aTransactionWithoutARecipientIsRefused() = connected(ETH_KEY) { activity, _, dapp, _ ->
        val answer = dapp.send("eth_sendTransaction", """{"from":"0x2c7536e3605d9c16a7a3d7b1898e529396a65c23","value":"0x0","data":"0x6080"}""")
        waitForText(activity, activity.getString(R.string.errors_error_occurred))
        assertEquals(-32602, (answer.awaitRunningMain().response as JsonRpcResponse.JsonRpcError).error.code)
    }

    /** A dapp's message that runs out while it shows: its screen closes. */
    @Test
    fun aRequestThatRunsOutOnItsScreenCloses() = connected(ETH_KEY) { activity, navigator, dapp, _ ->
        dapp.personalSign("Hello from the dapp", System.currentTimeMillis() / 1000 + 600)
        runMain { shown(activity, "message") != null }
        runBlocking { ApplicationProvider.getApplicationContext<App>().walletConnectClient.sdk.engine.expireSequences(System.currentTimeMillis() + java.util.concurrent.TimeUnit.HOURS.toMillis(2)) }
        runMain { navigator.currentRoute == null }
        assertEquals(null, navigator.currentRoute)
    }

    /** The toolbar's close on an expired request's error leaves the screen, the dapp told once (it sent a second answer; the screen stayed). */
    @Test
    fun closeOnAnExpiredRequestsErrorLeavesWithOneAnswer() = connected(ETH_KEY) { activity, navigator, dapp, _ ->
        val answers = CopyOnWriteArrayList<WCResponse>()
        relay.scope.launch { dapp.sdk.relayInteractor.peerResponse.collect { answers.add(it) } }
        val expiry = System.currentTimeMillis() / 1000 + EXPIRY_SECONDS
        dapp.personalSign("Hello from the dapp", expiry)
        holdUntilHeldAndExpired(dapp.sessionTopic.value, expiry)
        waitForText(activity, activity.getString(R.string.wallet_connect_request_expired))
        click(activity, "close")
        runMain { navigator.currentRoute == null && answers.isNotEmpty() }
        frames(50)
        assertEquals(null, navigator.currentRoute)
        assertEquals(1, answers.size)
    }

    /**
     * Holds the main looper (the request's screen cannot open) until the wallet holds the request sent
     * with [expiry] (seconds) on [topic], then until that has passed: the app handles the request after
     * it ran out. The request must arrive before its expiry (one already expired is answered by the SDK
     * and never reaches the app), so its expiry leaves the delivery [EXPIRY_SECONDS].
     */
    private fun holdUntilHeldAndExpired(topic: String, expiry: Long) {
        val protocol = ApplicationProvider.getApplicationContext<App>().walletConnectClient.sdk.protocol
        while (protocol.getPendingSessionRequests(topic).isEmpty() && System.currentTimeMillis() <= expiry * 1000) Thread.sleep(20)
        assertTrue("the request did not reach the wallet within ${EXPIRY_SECONDS}s", protocol.getPendingSessionRequests(topic).isNotEmpty())
        while (System.currentTimeMillis() <= expiry * 1000) Thread.sleep(20)
    }

    @Test
    fun dappTransactionOpensTheConfirmScreenAndBackRefusesIt() = connected(ETH_KEY) { activity, navigator, dapp, _ ->
        val answer = dapp.send(
            "eth_sendTransaction",
            """{"from":"0x2c7536e3605d9c16a7a3d7b1898e529396a65c23","to":"$recipient","value":"0xde0b6b3a7640000","gas":"0x5208","maxFeePerGas":"0x4a817c800","maxPriorityFeePerGas":"0x3b9aca00"}""",
        )
        // The confirm screen of the transfer the wallet service made of the dapp's call.
        runMain { navigator.currentRoute is WalletConnectRequestRoute && screenText(activity).contains(recipient) }
        assertTrue(screenText(activity).toString(), screenText(activity).contains(recipient))
        assertEquals("eth_sendTransaction", (navigator.currentRoute as WalletConnectRequestRoute).request.method)
        // 1 ETH of an empty wallet: the failure names the short balance (it showed the error's fields).
        waitForText(activity, activity.getString(R.string.info_balance_required_title, "ETH"))

        activity.onBackPressedDispatcher.onBackPressed()
        val error = answer.awaitRunningMain().response as JsonRpcResponse.JsonRpcError
        assertEquals(5000, error.error.code)
        runMain { navigator.currentRoute == null }
        assertEquals(null, navigator.currentRoute)
    }

    /**
     * eth_signTransaction of a funded wallet (EIP-155's example transaction, its fee and nonce as the
     * dapp set them) on its confirm screen, ready to confirm; the dapp's answer.
     */
    private fun signTransactionToConfirm(activity: MainActivity, navigator: WalletNavigator, dapp: WalletConnectTestDapp, wallet: Wallet): Deferred<WCResponse> {
        val app = ApplicationProvider.getApplicationContext<App>()
        val zero = GemBalanceValue(BigInteger.ZERO, 0.0)
        runBlocking {
            (app.registry().balanceStore.get() as GemBalanceStore).updateBalances(
                wallet.id,
                listOf(GemBalanceRecord("ethereum", GemBalanceValue(BigInteger("2000000000000000000"), 2.0), zero, zero, zero, zero, zero, zero, zero, zero, zero, null, true)),
            )
        }
        val answer = dapp.send(
            "eth_signTransaction",
            """{"from":"0x9d8a62f656a8d1615c1294fd71e9cfb3e4855a4f","to":"$recipient","value":"0xde0b6b3a7640000","gas":"0x5208","gasPrice":"0x4a817c800","nonce":"0x9"}""",
        )
        runMain { navigator.currentRoute is WalletConnectRequestRoute && confirmButton(activity)?.config?.contains(SemanticsProperties.Disabled) == false }
        return answer
    }

    /** The wallet's balance spent while the confirm screen shows is checked again at the screen's next refresh: Confirm goes (it stayed). */
    @Test
    fun aBalanceSpentWhileTheConfirmScreenShowsIsCheckedAtItsNextRefresh() = connected("46".repeat(32)) { activity, navigator, dapp, wallet ->
        signTransactionToConfirm(activity, navigator, dapp, wallet)
        val zero = GemBalanceValue(BigInteger.ZERO, 0.0)
        val spent = GemBalanceRecord("ethereum", zero, zero, zero, zero, zero, zero, zero, zero, zero, zero, null, true)
        runBlocking { (ApplicationProvider.getApplicationContext<App>().registry().balanceStore.get() as GemBalanceStore).updateBalances(wallet.id, listOf(spent)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        waitForText(activity, activity.getString(R.string.info_balance_required_title, "ETH"))
        assertEquals(null, confirmButton(activity))
    }

    private fun confirmButton(activity: MainActivity): SemanticsNode? {
        val confirm = activity.getString(R.string.transfer_confirm)
        return nodes(activity)
            .filter { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == confirm } }
            .mapNotNull { text -> generateSequence(text) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
            .firstOrNull()
    }

    private fun tapConfirm(activity: MainActivity) {
        val button = confirmButton(activity)
        assertTrue(screenText(activity).toString(), button != null && !button.config.contains(SemanticsProperties.Disabled))
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** eth_signTransaction confirmed on the confirm screen: the dapp gets the transaction signed with the wallet's key. */
    @Test
    fun confirmedDappTransactionAnswersTheDappWithTheSignedTransaction() = connected("46".repeat(32)) { activity, navigator, dapp, wallet ->
        val answer = signTransactionToConfirm(activity, navigator, dapp, wallet)
        tapConfirm(activity)
        assertEquals(SIGNED, (answer.awaitRunningMain().response as JsonRpcResponse.JsonRpcResult).result)
        runMain { navigator.currentRoute == null }
        assertEquals(null, navigator.currentRoute)
    }

    /** With the app lock on, confirm asks the prompt first; a cancelled prompt signs nothing, a successful one signs. */
    @Test
    fun withTheAppLockOnConfirmSignsOnlyAfterThePrompt() = connected("46".repeat(32)) { activity, navigator, dapp, wallet ->
        (ApplicationProvider.getApplicationContext<App>().registry().configStore.get() as ConfigStore).setAuthenticationEnabled(true)
        shadowOf(activity.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        val answer = signTransactionToConfirm(activity, navigator, dapp, wallet)
        val prompt = activity.promptController
        tapConfirm(activity)
        assertTrue("no prompt before signing", prompt.requestQueue.current != null)
        prompt.callback.onAuthenticationError(BiometricPrompt.ERROR_USER_CANCELED, "Cancelled")
        frames(30)
        assertTrue("signed after a cancelled prompt", !answer.isCompleted && prompt.requestQueue.current == null)
        tapConfirm(activity)
        val success = BiometricPrompt.AuthenticationResult::class.java.getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
            .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL)
        prompt.callback.onAuthenticationSucceeded(success)
        assertEquals(SIGNED, (answer.awaitRunningMain().response as JsonRpcResponse.JsonRpcResult).result)
    }

    /** With the app lock on, a dapp's message too is signed only once the prompt succeeds (Sign signed at once). */
    @Test
    fun withTheAppLockOnAMessageIsSignedOnlyAfterThePrompt() = connected(ETH_KEY) { activity, _, dapp, _ ->
        (ApplicationProvider.getApplicationContext<App>().registry().configStore.get() as ConfigStore).setAuthenticationEnabled(true)
        val answer = dapp.personalSign("Hello from the dapp")
        runMain { shown(activity, "message") != null }
        click(activity, "Sign")
        val prompt = activity.promptController
        assertTrue("no prompt before signing", prompt.requestQueue.current != null && !answer.isCompleted)
        prompt.callback.onAuthenticationSucceeded(
            BiometricPrompt.AuthenticationResult::class.java.getDeclaredConstructor(BiometricPrompt.CryptoObject::class.java, Int::class.javaPrimitiveType)
                .apply { isAccessible = true }.newInstance(null, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC),
        )
        assertTrue(answer.awaitRunningMain().response is JsonRpcResponse.JsonRpcResult)
    }

    private companion object {
        /** How long a request that is to run out before it is handled lives: its delivery to the wallet must fit in it. */
        const val EXPIRY_SECONDS = 10L

        /** EIP-712's example: its mail, the key of "cow" that signs it, and the signature. */
        const val COW_KEY = "c85ef7d79691fe79573b1a7064c19c1a9819ebdbd1faaab1a8ec92344438aaf4"
        const val MAIL = """{"types":{"EIP712Domain":[{"name":"name","type":"string"},{"name":"version","type":"string"},{"name":"chainId","type":"uint256"},{"name":"verifyingContract","type":"address"}],""" +
            """"Person":[{"name":"name","type":"string"},{"name":"wallet","type":"address"}],"Mail":[{"name":"from","type":"Person"},{"name":"to","type":"Person"},{"name":"contents","type":"string"}]},""" +
            """"primaryType":"Mail","domain":{"name":"Ether Mail","version":"1","chainId":1,"verifyingContract":"0xCcCCccccCCCCcCCCCCCcCcCccCcCCCcCcccccccC"},""" +
            """"message":{"from":{"name":"Cow","wallet":"0xCD2a3d9F938E13CD947Ec05AbC7FE734Df8DD826"},"to":{"name":"Bob","wallet":"0xbBbBBBBbbBBBbbbBbbBbbbbBBbBbbbbBbBbbBBbB"},"contents":"Hello, Bob!"}}"""
        const val MAIL_SIGNATURE = "0x4355c47d63924e8a72e509b65029052eb6c299d53a04e167c5775fd466751c9d07299936d304c153f6443dfa05f40ff007d72911b6f72307f996231605b915621c"
        const val SIGNED = "0xf86c098504a817c800825208943535353535353535353535353535353535353535880de0b6b3a76400008025a028ef61340bd939bc2195fe537567866003e1a15d3c71ff63e1590620aa636276a067cbe9d8997f761aecb703304b3800ccf555c9f3dc64214b297fb1966a3b6d83"
    }
}

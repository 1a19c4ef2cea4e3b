/*
 * Imports an address-only wallet on the ethereum chain through the native services and opens the
 * secret screen, asking for that wallet's private key. The test then drives the screen past its
 * reminders to the error state. Because the core answers on another thread, waitFor alternates
 * idling the main looper with real sleeps until a condition holds or 20 seconds pass.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brireria.android.features.wallet.viewmodels.SecretDataViewModel
import com.duewallet.app.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaImportResult
import uniffi.gemstone.BrireRiaSecretKind
import uniffi.gemstone.NativeServices
import uniffi.gemstone.WalletSource

/**
 * The secret screen when the native core refuses (here a watch wallet's secret): after the
 * reminders, the screen shows the refusal (the shown secret is AccountStartTest's).
 */
@RunWith(RobolectricTestRunner::class)
class SecretScreenTest {
    /**
     * The same native services back both the import and the view model.
     */
    private val services = NativeServices()

    @Test
    fun theCoresRefusalIsShownAfterTheReminders() {
        // runBlocking is needed because importWallet suspends. The cast throws ClassCastException
        // unless the core reports a new wallet.
        val wallet = runBlocking {
            (services.walletService.importWallet(
                BrireRiaImportRequest(BrireRiaImportKind.ADDRESS, "ethereum", "0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed", null, "Watch", WalletSource.IMPORT)
            ) as BrireRiaImportResult.New).wallet
        }
        // Asks for the private key of a wallet imported from an address only.
        val viewModel = SecretDataViewModel(services.walletService, wallet.id, BrireRiaSecretKind.PRIVATE_KEY)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SecretScreen(viewModel) {} }

        val reminder = activity.getString(R.string.private_key_reminder_no_recovery_title)
        // The reminder title shows that the screen has composed its first step.
        waitFor { reminder in composedTexts(activity) }
        // Moves past the reminders through the button tagged "reminders_continue".
        composedNodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == "reminders_continue" }.config[SemanticsActions.OnClick].action!!.invoke()
        // The core answers on its own thread.
        waitFor { composedNodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "secret_error" } }
        // Checked again because waitFor returns silently on timeout; the texts in the message show
        // what the screen held instead.
        assertTrue(composedTexts(activity).toString(), composedNodes(activity).any { it.config.getOrNull(SemanticsProperties.TestTag) == "secret_error" })
    }

    /** Runs frames until [done] holds (20 s at most). */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        // Ends as soon as done holds or the deadline passes, without failing on its own; callers
        // assert afterwards.
        while (!done() && System.currentTimeMillis() < deadline) {
            // Advances the main looper by one 16 ms frame, so posted work and recomposition run;
            // the sleep then gives the core's thread time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }
}

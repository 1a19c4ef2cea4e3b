package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.brireria.android.features.wallet.viewmodels.SecretDataViewModel
import com.duewallet.app.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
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
 * The secret screen: its window is secure (FLAG_SECURE) only while the screen is shown; the
 * private-key reminders come first, then what the native core answers, here that a watch wallet
 * has no secret.
 */
@RunWith(RobolectricTestRunner::class)
class SecretScreenTest {
    private val services = NativeServices()

    @Test
    fun secureWhileShownRemindersFirstThenTheCoresAnswer() {
        val wallet = runBlocking {
            (services.walletService.importWallet(
                BrireRiaImportRequest(BrireRiaImportKind.ADDRESS, "ethereum", "0xabc", null, "Watch", WalletSource.IMPORT)
            ) as BrireRiaImportResult.New).wallet
        }
        val viewModel = SecretDataViewModel(services.walletService, wallet.id, BrireRiaSecretKind.PRIVATE_KEY)
        val shown = mutableStateOf(true)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { if (shown.value) SecretScreen(viewModel) {} }
        settle()

        assertTrue(secure(activity))
        assertTrue(texts(activity).toString(), activity.getString(R.string.private_key_reminder_no_recovery_title) in texts(activity))
        click(activity, "reminders_continue")
        // The core answers on its own thread: frames run until its answer shows (20 s at most).
        val deadline = System.currentTimeMillis() + 20_000
        while (nodes(activity).none { it.config.getOrNull(SemanticsProperties.TestTag) == "secret_error" } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        val error = nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == "secret_error" }
        val message = error.config[SemanticsProperties.Text].single().text
        assertTrue(message, message.endsWith("a watch wallet has no secret"))
        assertTrue(secure(activity))

        shown.value = false
        settle()
        assertFalse(secure(activity))
    }

    private fun secure(activity: ComponentActivity) =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0

    private fun settle() {
        repeat(10) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> =
        (findRoot(activity.window.decorView) ?: error("no compose root")).semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(activity: ComponentActivity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun click(activity: ComponentActivity, tag: String) {
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}

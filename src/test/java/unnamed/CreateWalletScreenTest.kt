package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.brireria.android.features.onboarding.viewmodels.create_wallet.CreateWalletViewModel
import com.brireria.android.features.onboarding.viewmodels.terms.AcceptTermsViewModel
import com.duewallet.app.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.BrireRiaServiceInterface
import uniffi.gemstone.GemVerifyPhraseSession
import uniffi.gemstone.GemVerifyPhraseSetup
import uniffi.gemstone.NativeServices

/**
 * Creating a wallet from onboarding: with the terms accepted, the screen shows the security
 * reminders first, then the phrase the wallet service generated (numbered words, copy to the
 * clipboard), and continuing sets up the verify step over exactly those words.
 */
@RunWith(RobolectricTestRunner::class)
class CreateWalletScreenTest {
    private val phrase = listOf("abandon", "ability", "able", "about", "above", "absent", "absorb", "abstract", "absurd", "abuse", "access", "accident")
    private val services = NativeServices()
    private val verified = mutableListOf<List<String>>()
    private val walletService = object : BrireRiaServiceInterface by NativeServices.unused() {
        override fun createWallet(): List<String> = phrase
        override fun verifyPhraseSetup(words: List<String>): GemVerifyPhraseSetup {
            verified += words
            return GemVerifyPhraseSetup(words, GemVerifyPhraseSession(listOf(0u, 1u, 2u), listOf(2u, 0u, 1u), emptyList(), false))
        }
    }

    @Test
    fun remindersThenThePhraseThenVerifyOverTheSameWords() {
        services.preferencesService.setAcceptTermsCompleted()
        val viewModel = CreateWalletViewModel(walletService, SessionRepositoryImpl(services.session, services.wallets, services.preferencesService, NativeServices.unused()))
        val terms = AcceptTermsViewModel(services.preferencesService)
        var left = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { CreateWalletScreen(viewModel, terms, { left = true }, {}) }
        settle()

        assertTrue(texts(activity).toString(), activity.getString(R.string.onboarding_security_create_wallet_no_recovery_title) in texts(activity))
        assertFalse("1. abandon" in texts(activity))
        click(activity, "reminders_continue")

        val shown = texts(activity)
        phrase.forEachIndexed { i, word -> assertTrue(shown.toString(), "${i + 1}. $word" in shown) }
        click(activity, "copy_phrase")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(phrase.joinToString(" "), clipboard.primaryClip!!.getItemAt(0).text.toString())

        assertFalse(viewModel.onPickWord(0))
        click(activity, "confirm_phrase")
        assertEquals(listOf(phrase), verified)
        assertTrue(viewModel.uiState.value.verifying)
        assertEquals(phrase, viewModel.verifyChoices.value)
        assertFalse(left)
    }

    private fun settle() {
        repeat(5) {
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
        val node = nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}

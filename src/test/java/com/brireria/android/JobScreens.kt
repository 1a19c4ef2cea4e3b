package com.brireria.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaService
import uniffi.gemstone.GemNavigationTab
import uniffi.gemstone.WalletSource
import java.time.Duration

/**
 * Drives the app from its start for the job tests of this package's *StartTest classes (jobs 23-44):
 * MainActivity built as on a device, each frame measured and laid out as a device's frame would
 * (the scaffolds compose their content while measuring), the screen read from the semantics tree,
 * and on-screen elements clicked by their text, content description or test tag.
 */
abstract class JobScreens {
    protected val app: App get() = ApplicationProvider.getApplicationContext()
    protected lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null

    /** A multicoin wallet from the test phrase (keys on every chain). */
    protected fun importPhraseWallet(name: String = "Main") = importWallet(BrireRiaImportKind.PHRASE, null, PHRASE, name)

    protected fun importWallet(kind: BrireRiaImportKind, chain: String?, value: String, name: String) {
        val service = app.registry().walletService.get() as BrireRiaService
        runBlocking { service.importWallet(BrireRiaImportRequest(kind, chain, value, null, name, WalletSource.IMPORT)) }
    }

    /** Starts MainActivity with [intent] and runs the main looper until the app left its splash screen. */
    protected fun startApp(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller!!.get()
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.appViewModel().isReady.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        frames(30)
        return activity
    }

    /** Runs [count] frames of the main looper, each laid out. */
    protected fun frames(count: Int = 20) = repeat(count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        if (::activity.isInitialized) windows().flatMap { roots(it) }.distinct().forEach { it.measureAndLayoutForTest() }
        Thread.sleep(10)
    }

    /** Runs frames until [until] holds (20 s at most); its last value. */
    protected fun runMain(until: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 20_000
        while (!until() && System.currentTimeMillis() < deadline) frames(1)
        return until()
    }

    private fun roots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The activity's window and the windows over it (dialogs), each window's compose roots. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val names = global.getMethod("getViewRootNames").invoke(instance) as Array<String>
        val views = names.mapNotNull { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View? }
        return listOf(activity.window.decorView) + views.filter { it !== activity.window.decorView && it.isAttachedToWindow }
    }

    protected fun nodes(): List<SemanticsNode> = windows().flatMap { roots(it) }.distinct().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }

    protected fun screenText(): List<String> = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Runs frames until the screen shows each of [texts] (within a line); asserts it does. */
    protected fun waitForText(vararg texts: String) {
        val shows = { screenText().let { shown -> texts.all { text -> shown.any { it.contains(text) } } } }
        runMain(shows)
        assertTrue("${screenText()} lacks ${texts.toList()}", shows())
    }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag))

    protected fun find(label: String): SemanticsNode? = nodes().firstOrNull { label in labels(it) }

    /** Clicks the element showing [label] (text, content description or test tag): the nearest node with a click action, as a tap would. */
    protected fun click(label: String) {
        runMain { find(label) != null }
        val clickable = { node: SemanticsNode -> generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }
        val target = nodes().filter { label in labels(it) }.firstNotNullOfOrNull(clickable)
            ?: throw AssertionError(if (find(label) == null) "no \"$label\" on screen: ${screenText()}" else "\"$label\" is not clickable")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        frames(10)
    }

    /** Types [text] into the field tagged or labelled [label]. */
    protected fun type(label: String, text: String) {
        runMain { find(label) != null }
        val node = find(label) ?: throw AssertionError("no field \"$label\" on screen: ${screenText()}")
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        frames(5)
    }

    protected fun settingsRow(vararg path: String) {
        click("Settings")
        path.forEach { click(it) }
    }

    /**
     * Leaves every screen and closes the activity, then runs the frames still pending: a frame left
     * pending would hold the next test's composition (Compose's main dispatcher outlives a test).
     */
    @After
    fun closeApp() {
        if (!::activity.isInitialized) return
        activity.appViewModel().navigator.reset()
        activity.appViewModel().navigator.selectTab(GemNavigationTab.WALLET)
        frames(10)
        controller?.pause()?.stop()?.destroy()
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        }
    }

    companion object {
        const val PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"
    }
}

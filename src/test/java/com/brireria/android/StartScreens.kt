package com.brireria.android

import android.content.Intent
import android.os.Bundle
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.tooling.CompositionData
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import unnamed.AppServiceProvider
import unnamed.CameraCapture
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BalancesDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.robolectric.android.controller.ActivityController
import unnamed.SessionRepository
import unnamed.WalletSession
import uniffi.gemstone.Currency
import uniffi.gemstone.Wallet
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaService
import uniffi.gemstone.GemNavigationTab
import uniffi.gemstone.WalletSource
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

// The start as the job tests drive it: MainActivity built as on a device, the screen read from its
// semantics tree, and the on-screen elements clicked by their text.

/** A watch wallet's bitcoin address (no keys: enough for the screens that read a wallet). */
const val WATCH_BTC = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"

/** An ethereum private key (a wallet with keys: send, swap, stake). */
const val ETH_KEY = "4c0883a69102937d6231471b5dbb6204fe5129617082792ae468d01a3f362318"

fun app(): App = ApplicationProvider.getApplicationContext()

/** Imports a wallet through the registry's wallet service, as the import screen does. */
fun importWallet(kind: BrireRiaImportKind, chain: String?, value: String, name: String = "Watch") {
    val service = app().registry().walletService.get() as BrireRiaService
    runBlocking { service.importWallet(BrireRiaImportRequest(kind, chain, value, null, name, WalletSource.IMPORT)) }
}

/** A multicoin wallet from the test phrase (keys on every chain). */
fun importPhraseWallet(name: String = "Main") = importWallet(BrireRiaImportKind.PHRASE, null, PHRASE, name)

const val PHRASE = "abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon abandon about"

fun importWatchWallet(chain: String = "bitcoin", address: String = WATCH_BTC) = importWallet(BrireRiaImportKind.ADDRESS, chain, address)

/**
 * The store as a sync from the network leaves it (the stand-in core is offline): [assetId] of the
 * current wallet held, [atomic] in its smallest unit ([amount] whole), and offered for buy, sell,
 * swap and stake as the asset's network data says.
 */
fun syncedAsset(assetId: String, atomic: String, amount: Double) {
    val registry = app().registry()
    val session = registry.sessionRepository.get() as SessionRepository
    val walletId = session.session.value!!.wallet.id
    val assets = registry.assetsDao.get() as AssetsDao
    val balances = registry.balancesDao.get() as BalancesDao
    runBlocking(Dispatchers.IO) {
        val asset = assets.getAsset(assetId)!!
        assets.update(asset.copy(isBuyEnabled = true, isSellEnabled = true, isSwapEnabled = true, isStakeEnabled = true))
        val balance = balances.getByAssets(walletId, listOf(assetId)).first()
        balances.update(balance.copy(available = atomic, availableAmount = amount, totalAmount = amount))
    }
    frames(10)
}

/** Starts MainActivity with [intent] (restored from [saved], if given) and runs the main looper until the app left its splash screen. */
fun start(intent: Intent = Intent(app(), MainActivity::class.java), saved: Bundle? = null): MainActivity {
    resumeUiDispatcher()
    controller = Robolectric.buildActivity(MainActivity::class.java, intent).let { if (saved == null) it.setup() else it.setup(saved) }
    val activity = controller!!.get()
    started = activity
    // The first start in a test JVM loads and instruments most of the app's classes: up to 17 s on a loaded machine.
    val deadline = System.currentTimeMillis() + 60_000
    while (activity.appViewModel().isReady.value != true && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    frames(30)
    return activity
}

/**
 * Compose's main dispatcher outlives a test, the test's main looper queue does not: work that an
 * earlier test's app dispatched to it after [close] (an effect cancelled with the activity whose
 * blocking call returned late, such as the WalletConnect client's start) left it waiting for a
 * message Robolectric dropped at the test's end, and nothing composed would run again. That
 * dispatch is posted anew.
 */
private fun resumeUiDispatcher() {
    shadowOf(Looper.getMainLooper()).idle()
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
    synchronized(field("lock").get(main)) {
        if (!field("scheduledTrampolineDispatch").getBoolean(main) && !field("scheduledFrameDispatch").getBoolean(main)) return
        field("scheduledTrampolineDispatch").setBoolean(main, false)
        field("scheduledFrameDispatch").setBoolean(main, false)
    }
    main.dispatch(EmptyCoroutineContext, Runnable {})
}

/** Starts the app on the home of a wallet with the ethereum key [ETH_KEY], its asset rows shown. */
fun startWithKeyWallet(): MainActivity {
    importWallet(BrireRiaImportKind.PRIVATE_KEY, "ethereum", ETH_KEY, "Main")
    val activity = start()
    waitForText(activity, "Ethereum")
    return activity
}

/**
 * The app's process ended in the background and the system starts it again from the activity's
 * saved state: the activity's view models and the app's service graph are new.
 */
fun restoreAfterProcessDeath(): MainActivity {
    val saved = Bundle()
    controller!!.saveInstanceState(saved)
    close()
    (App::class.java.getDeclaredField("serviceProvider").apply { isAccessible = true }.get(app()) as AppServiceProvider).instance = null
    return start(saved = saved)
}

private var started: MainActivity? = null
/** The controller of the activity [start] built (the tests send it to the background and back). */
var controller: ActivityController<MainActivity>? = null
    private set

/**
 * One frame: the main looper runs 16 ms, then the Compose roots measure and lay out what the frame
 * recomposed (a device does it when it draws; Robolectric draws nothing).
 */
fun frame() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    started?.let { activity -> windows(activity).flatMap { roots(it) }.distinct().forEach { it.measureAndLayoutForTest() } }
}

/** The activity's window and the windows over it (dialogs). */
fun windows(activity: MainActivity): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    val instance = global.getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    val names = global.getMethod("getViewRootNames").invoke(instance) as Array<String>
    val views = names.mapNotNull { global.getMethod("getRootView", String::class.java).invoke(instance, it) as View? }
    return listOf(activity.window.decorView) + views.filter { it !== activity.window.decorView && it.isAttachedToWindow }
}

private fun roots(view: View): List<RootForTest> = when (view) {
    is RootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
    else -> emptyList()
}

/** Runs [count] frames (the app's native calls answer off the main thread). */
fun frames(count: Int = 20) {
    repeat(count) {
        frame()
        Thread.sleep(10)
    }
}

/** Runs frames until [until] holds (20 s at most); the last value of [until]. */
fun runMain(until: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 20_000
    while (!until() && System.currentTimeMillis() < deadline) {
        frame()
        Thread.sleep(20)
    }
    return until()
}

fun nodes(view: View): List<SemanticsNode> = when (view) {
    is RootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
    is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

/** The nodes of the activity's window and of the dialogs over it. */
fun nodes(activity: MainActivity) = windows(activity).flatMap { roots(it) }.distinct().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }

/** The text of every node on screen, in layout order. */
fun screenText(activity: MainActivity): List<String> =
    nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

/** Runs frames until the screen shows every one of [texts] (in some line); asserts it does. */
fun waitForText(activity: MainActivity, vararg texts: String) {
    runMain { screenText(activity).let { shown -> texts.all { text -> shown.any { it.contains(text) } } } }
    val shown = screenText(activity)
    assertTrue("$shown lacks ${texts.toList()}", texts.all { text -> shown.any { it.contains(text) } })
}

private fun labels(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag))

/** The node showing [text] now (its text, content description or test tag, whole), without scrolling or waiting. */
fun shown(activity: MainActivity, text: String): SemanticsNode? = nodes(activity).firstOrNull { text in labels(it) }

/** The node showing [text] (its text, content description or test tag, whole), scrolling lists down to it. */
fun find(activity: MainActivity, text: String): SemanticsNode? {
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        val shown = nodes(activity).filter { text in labels(it) }
        if (shown.isNotEmpty()) return shown.firstOrNull { clickable(it) != null } ?: shown.first()
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 300f) }
        frames(3)
    }
    return null
}

/**
 * Clicks the on-screen element showing [text] (its text, content description or test tag): the
 * node itself or the nearest enclosing node with a click action, as a tap on it would.
 */
fun click(activity: MainActivity, text: String) {
    val node = find(activity, text) ?: throw AssertionError("no \"$text\" on screen: ${screenText(activity)}")
    val target = clickable(node) ?: throw AssertionError("\"$text\" is not clickable")
    target.config[SemanticsActions.OnClick].action!!.invoke()
    frames(10)
}

/** Types [value] into the text field labelled [label] (its label, placeholder or test tag), as the keyboard would. */
fun type(activity: MainActivity, label: String, value: String) {
    val node = find(activity, label) ?: throw AssertionError("no \"$label\" on screen: ${screenText(activity)}")
    val field = (generateSequence(node) { it.parent } + all(node).asSequence())
        .firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: throw AssertionError("\"$label\" is not a text field")
    field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    frames(10)
}

private fun clickable(node: SemanticsNode): SemanticsNode? =
    generateSequence(node) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }

/** Leaves every screen above the wallet tab (their frames would hold the next test's composition). */
fun leave(activity: MainActivity? = started) {
    activity ?: return
    activity.appViewModel().navigator.reset()
    activity.appViewModel().navigator.selectTab(GemNavigationTab.WALLET)
    frames(30)
}

/** Opens the settings tab, then the rows [path] one after another. */
fun settingsRow(activity: MainActivity, vararg path: String) {
    click(activity, "Settings")
    path.forEach { click(activity, it) }
}

/**
 * Leaves every screen and closes the activity, then runs the frames still pending: a frame left
 * pending would hold the next test's composition (Compose's main dispatcher outlives a test).
 */
fun close() {
    leave()
    started = null
    controller?.pause()?.stop()?.destroy()
    controller = null
    repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(5)
    }
}

/** A session of [wallet] in [currency] for a view model built without the app's session store. */
fun sessionOf(wallet: Wallet, currency: Currency): SessionRepository = object : SessionRepository {
    override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet, currency))
    override fun getSession() = session.value!!
}

/** Runs the main looper until [condition] holds (1000 steps of 20 ms at most); fails if it does not. */
fun settle(condition: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(20)
    }
    error("condition not met")
}

/** The camera preview's capture in [activity]'s composition (the QR scanner's frames go to it). */
fun cameraCapture(activity: MainActivity): CameraCapture? {
    for (view in windows(activity).flatMap { roots(it) }.filterIsInstance<View>()) {
        val wrapped = view.getTag(androidx.compose.ui.R.id.wrapped_composition_tag) ?: continue
        val original = wrapped.javaClass.getDeclaredField("original").apply { isAccessible = true }.get(wrapped)
        val table = original.javaClass.getDeclaredField("slotTable").apply { isAccessible = true }.get(original) as CompositionData
        findCapture(table)?.let { return it }
    }
    return null
}

private fun findCapture(group: CompositionData): CameraCapture? {
    for (child in group.compositionGroups) {
        child.data.firstOrNull { it is CameraCapture }?.let { return it as CameraCapture }
        findCapture(child as CompositionData)?.let { return it }
    }
    return null
}

/** A 640x480 YUV frame of mid-grey with [text]'s QR code, as the camera's analysis stream gives. */
fun qrFrame(text: String): ImageProxy {
    val w = 640; val h = 480; val stride = 704
    val y = ByteArray(stride * h) { 0x80.toByte() }
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
    for (row in 0 until matrix.height) for (col in 0 until matrix.width) {
        y[(90 + row) * stride + 120 + col] = if (matrix.get(col, row)) 0x10 else 0xF0.toByte()
    }
    return object : ImageProxy {
        override fun close() = Unit
        override fun getCropRect() = Rect(0, 0, w, h)
        override fun setCropRect(rect: Rect?) = Unit
        override fun getFormat() = 35
        override fun getHeight() = h
        override fun getWidth() = w
        override fun getPlanes(): Array<ImageProxy.PlaneProxy> = arrayOf(object : ImageProxy.PlaneProxy {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(y)
        })
        override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
        override fun getImage(): Image? = null
    }
}

/**
 * Infinite animations wait forever, as under Compose's test rule: an open sheet's popup polls its
 * position on every frame, so a frame would never end under Robolectric's looper. A test that opens
 * a sheet calls this before it starts the app and [allowInfiniteAnimations] after [close].
 */
@OptIn(InternalComposeUiApi::class)
fun stopInfiniteAnimations() {
    WindowRecomposerPolicy.setFactory { view -> view.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations, null) }
}

/** Windows get the default recomposer again (see [stopInfiniteAnimations]). */
@OptIn(InternalComposeUiApi::class)
fun allowInfiniteAnimations() {
    WindowRecomposerPolicy.setFactory(WindowRecomposerFactory.LifecycleAware)
}

private object NoInfiniteAnimations : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
}

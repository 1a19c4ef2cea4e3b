package com.brireria.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brireria.android.ui.navigation.routes.SupportRoute
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemSupportServiceInterface
import uniffi.gemstone.SupportAgent
import uniffi.gemstone.SupportMessage
import uniffi.gemstone.SupportMessageSender
import uniffi.gemstone.SupportMessageStatus
import unnamed.ServiceRegistry
import unnamed.SupportMessageRepository
import unnamed.textsUnder

/**
 * The support chat from the start: settings' support row opens the chat with an earlier and yesterday's
 * messages under their days, and a typed message is sent and shown in a bubble under today; its
 * failed send is retried from the bubble.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w400dp-h1600dp")
class SupportChatStartTest {
    private val zone = TimeZone.getDefault()

    @After
    fun end() {
        TimeZone.setDefault(zone)
        close()
    }

    @Test
    fun aSentMessageShowsUnderTodayAfterYesterdays() {
        // A zone where it is now about noon, so no day ends (moving the day headers) while the test runs.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).hour)))
        importPhraseWallet("Main")
        val repository = app().registry().supportMessageRepository.get() as SupportMessageRepository
        val real = app().registry().supportService.get() as GemSupportServiceInterface
        val retried = mutableListOf<String>()
        val refreshedFrom = mutableListOf<ULong>()
        val service = object : GemSupportServiceInterface by real {
            override suspend fun refresh(fromTimestamp: ULong): GemLoadState = real.refresh(fromTimestamp.also { refreshedFrom += it })
            override suspend fun retryMessage(message: SupportMessage) {
                retried += message.content
                real.retryMessage(message)
            }
        }
        val yesterday = LocalDate.now().minusDays(1).atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        val earlier = LocalDate.now().minusDays(5)
        runBlocking(Dispatchers.IO) {
            repository.saveMessage("old-0", SupportMessage("old-0", "Hello?", SupportMessageSender.User, SupportMessageStatus.SENT, earlier.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), emptyList()))
            repository.saveMessage("old-1", SupportMessage("old-1", "Where is my swap?", SupportMessageSender.User, SupportMessageStatus.SENT, yesterday, emptyList()))
        }
        val activity = start()
        // The chat's service, once the app's start took the real one.
        ServiceRegistry::class.java.getField("supportService").apply { isAccessible = true }.set(app().registry(), dagger.internal.Provider { service })
        settingsRow(activity, "Support")
        assertEquals(SupportRoute, activity.appViewModel().navigator.currentRoute)
        // The chat loads what is newer than the newest stored message (yesterday's; the core's timestamps are seconds).
        runMain { refreshedFrom.isNotEmpty() }
        assertEquals(listOf((yesterday / 1000).toULong()), refreshedFrom)
        // An older day goes by its date, in the locale's long form.
        waitForText(activity, DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(Locale.getDefault()).format(earlier), "Yesterday", "Where is my swap?")

        val field = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: throw AssertionError("no message field: ${screenText(activity)}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("  Hello support  "))
        frames(10)
        click(activity, "Send")
        waitForText(activity, "Today", "Hello support")

        // The sent text stands in a bubble, trimmed, and the days are in order with their messages.
        val bubble = nodes(activity).first { SemanticsProperties.TestTag.let { tag -> it.config.getOrNull(tag) } == "support_bubble" && textsUnder(it).any { t -> t.contains("Hello support") } }
        assertTrue(textsUnder(bubble).toString(), textsUnder(bubble).any { it.startsWith("Hello support") })
        assertTrue(bubble.boundsInRoot.toString(), bubble.boundsInRoot.center.x > activity.window.decorView.width / 2)
        val shown = screenText(activity)
        val order = listOf("Yesterday", "Where is my swap?", "Today", "Hello support").map { label -> shown.indexOfFirst { it.contains(label) } }
        assertEquals(shown.toString(), order.sorted(), order)
        val stored = runBlocking(Dispatchers.IO) { repository.messages() }
        assertEquals(listOf("Hello?", "Where is my swap?", "Hello support"), stored.sortedBy { it.createdAt }.map { it.content })

        // The send failed (the support server is the network's): the bubble's retry icon sends that message again.
        runMain { descendants(bubble).any { SemanticsActions.OnClick in it.config } }
        descendants(bubble).last { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        runMain { retried.isNotEmpty() }
        assertEquals(listOf("Hello support"), retried)
        assertEquals(3, runBlocking(Dispatchers.IO) { repository.messages() }.size)
    }

    /** A send that failed tells its error; a message sent after it takes the error away (it stayed under the sent message). */
    @Test
    fun aMessageSentAfterAFailedOneTakesItsErrorAway() {
        importPhraseWallet("Main")
        val repository = app().registry().supportMessageRepository.get() as SupportMessageRepository
        val real = app().registry().supportService.get() as GemSupportServiceInterface
        var online = false
        val service = object : GemSupportServiceInterface by real {
            override suspend fun sendText(content: String) =
                if (online) repository.saveMessage(content, SupportMessage(content, content, SupportMessageSender.User, SupportMessageStatus.SENT, System.currentTimeMillis(), emptyList()))
                else real.sendText(content)
        }
        val activity = start()
        ServiceRegistry::class.java.getField("supportService").apply { isAccessible = true }.set(app().registry(), dagger.internal.Provider { service })
        settingsRow(activity, "Support")
        // Nothing stored, the chat's load that failed offline is told.
        waitForText(activity, app().getString(com.duewallet.app.R.string.errors_error_occurred))
        val error = app().getString(com.duewallet.app.R.string.errors_error_occurred) + " " + app().getString(com.duewallet.app.R.string.common_try_again)
        send(activity, "Hello support")
        waitForText(activity, "Hello support", error)
        online = true
        send(activity, "Are you there?")
        runMain { screenText(activity).any { it.startsWith("Are you there?") } && error !in screenText(activity) }
        assertTrue(screenText(activity).toString(), error !in screenText(activity))
    }

    /** A dark device: the user's own bubble keeps its text readable (white on the dark theme's pastel primary read at 1.7:1). */
    @Test
    @Config(qualifiers = "+night")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aSentBubbleIsReadableOnADarkDevice() {
        importPhraseWallet("Main")
        val repository = app().registry().supportMessageRepository.get() as SupportMessageRepository
        runBlocking(Dispatchers.IO) {
            repository.saveMessage("old-1", SupportMessage("old-1", "Where is my swap?", SupportMessageSender.User, SupportMessageStatus.SENT, System.currentTimeMillis(), emptyList()))
        }
        val activity = start()
        settingsRow(activity, "Support")
        waitForText(activity, "Where is my swap?")
        val bubble = nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == "support_bubble" }.boundsInWindow
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val pixels = (bubble.left.toInt() + 12 until bubble.right.toInt() - 12).flatMap { x -> (bubble.top.toInt() + 12 until bubble.bottom.toInt() - 12).map { y -> bitmap.getPixel(x, y) } }
        val background = pixels.groupingBy { it }.eachCount().maxBy { it.value }.key
        val contrast = pixels.maxOf { contrast(it, background) }
        assertTrue("text on ${Integer.toHexString(background)}: $contrast", contrast >= 4.5)
    }

    /** A link in an agent's message shows as a card under the text: its title takes the width beside the icon. */
    @Test
    fun aLinkCardShowsItsTitleBesideTheIcon() {
        importPhraseWallet("Main")
        val repository = app().registry().supportMessageRepository.get() as SupportMessageRepository
        runBlocking(Dispatchers.IO) {
            repository.saveMessage("agent-1", SupportMessage("agent-1", "See https://help.example.com/swap", SupportMessageSender.Agent(SupportAgent("Ann")), SupportMessageStatus.SENT, System.currentTimeMillis(), emptyList()))
        }
        val activity = start()
        settingsRow(activity, "Support")
        waitForText(activity, "help.example.com")
        val title = shown(activity, "help.example.com")!!.boundsInRoot
        assertTrue(title.toString(), title.width > 0f)
    }

    private fun contrast(a: Int, b: Int): Double {
        fun luminance(c: Int) = listOf(Color.red(c), Color.green(c), Color.blue(c)).map { it / 255.0 }
            .map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            .let { 0.2126 * it[0] + 0.7152 * it[1] + 0.0722 * it[2] }
        return (maxOf(luminance(a), luminance(b)) + 0.05) / (minOf(luminance(a), luminance(b)) + 0.05)
    }

    private fun send(activity: MainActivity, message: String) {
        val field = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null }
            ?: throw AssertionError("no message field: ${screenText(activity)}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(message))
        frames(10)
        click(activity, "Send")
    }

    private fun descendants(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + descendants(it) }
}

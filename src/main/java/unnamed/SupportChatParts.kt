package unnamed

import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uniffi.gemstone.GemSupportMessageRow
import uniffi.gemstone.SupportMessage
import uniffi.gemstone.SupportMessageLink

/**
 * An image of a support message as a bubble draws it: [url] is what the tile shows (the thumbnail,
 * blank while the image is still being sent) and [text] the full image the tile opens.
 */
class MessagePart(@JvmField val url: String, @JvmField val text: String)

/** A support message as its bubble reads it: its text, time (epoch ms), images, and the message. */
class MessageItem(
    @JvmField val id: String,
    @JvmField val text: String,
    @JvmField val timestamp: Long,
    @JvmField val parts: List<MessagePart>,
    @JvmField val message: SupportMessage,
)

/** The bubble's view of a support message (SupportChatKt remembers it per row). */
object OrderedList {
    @JvmStatic
    fun toMessageItem(message: SupportMessage): MessageItem = MessageItem(
        message.id,
        message.content,
        message.createdAt,
        message.images.map { MessagePart(it.thumbnailUrl ?: it.url, it.url) },
        message,
    )
}

/** The colours of one side's bubbles: its background, text, secondary text (time) and accent (link titles). */
class BubbleColors(
    @JvmField val background: Long,
    @JvmField val content: Long,
    @JvmField val secondaryContent: Long,
    @JvmField val accent: Long,
)

/** Text with a colour span over all of it. */
object RichTexts {
    @JvmStatic
    fun colored(color: Long, text: String): AnnotatedString = buildAnnotatedString {
        withStyle(SpanStyle(color = Color(color.toULong()))) { append(text) }
    }
}

/** SpanStyle.copy(color = ..) as R8 left it: (style, color, defaults mask of the other fields). */
object SpanStyleSpec {
    @JvmStatic
    fun copyWithColor(style: SpanStyle, color: Long, @Suppress("UNUSED_PARAMETER") defaults: Int): SpanStyle =
        style.copy(color = Color(color.toULong()))
}

/** The layouts' spaced arrangements (dp given as floats). */
object Arrangements {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/** material3's CircularProgressIndicator with the colours packed and dp as floats (its JVM name is mangled). */
object ProgressIndicators {
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun circular(
        modifier: Modifier = Modifier,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = -1,
        gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
    ) {
        val cap = when (strokeCap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap }
        CircularProgressIndicator(modifier, Color(color.toULong()), strokeWidth.dp, Color(trackColor.toULong()), cap, gapSize.dp)
    }
}

/** An image read from a url: a file path or an http(s) address, decoded off the main thread. */
object RemoteImages {
    /** Decode with the platform's default options. */
    @JvmField
    val DEFAULT: BitmapFactory.Options = BitmapFactory.Options()

    @Composable
    @JvmStatic
    fun image(url: String, modifier: Modifier, contentScale: ContentScale, options: BitmapFactory.Options) {
        val bitmap by produceState<android.graphics.Bitmap?>(null, url) {
            value = withContext(Dispatchers.IO) {
                runCatching {
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        URL(url).openStream().use { BitmapFactory.decodeStream(it, null, options) }
                    } else {
                        BitmapFactory.decodeFile(File(url.removePrefix("file://")).path, options)
                    }
                }.getOrNull()
            }
        }
        bitmap?.let { Image(it.asImageBitmap(), null, modifier, contentScale = contentScale) }
    }
}

/**
 * Taps of the chat's bubbles, told apart by [kind]: 4 retries [payload] (a [MessageItem]) through
 * [receiver], 5 opens a link's url, 6 opens an image part's full image.
 */
class SupportChatAction(private val receiver: Function1<Any?, Any?>, private val payload: Any?, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            4 -> receiver(payload as MessageItem)
            5 -> receiver((payload as SupportMessageLink).url)
            6 -> receiver((payload as MessagePart).text)
            else -> error("SupportChatAction kind $kind")
        }
        return Unit
    }
}

/** Click actions with nothing to capture; 11 is a bubble's plain tap, which does nothing (a long press opens its menu). */
class IndexedAction(private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        check(kind.toInt() == 11) { "IndexedAction kind $kind" }
        return Unit
    }
}

/**
 * A text bubble's body (SupportChatKt's MessageBubble draws it inside the row's context menu): on
 * the side's [background], the text with its status ([SupportChatKt.MessageSection]) and under it
 * the message's links; a link opens in the browser, and one no app can open is reported to
 * [errorListener].
 */
class BubbleContent(
    private val background: Long,
    private val hasText: Boolean,
    private val row: GemSupportMessageRow,
    private val content: Long,
    private val accent: Long,
    private val secondaryContent: Long,
    private val message: MessageItem,
    private val time: String,
    private val onRetry: Function1<*, *>,
    private val hasLinks: Boolean,
    private val errorListener: ErrorListener,
) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = { Bubble() }

    @Composable
    private fun Bubble() {
        val context = androidx.compose.ui.platform.LocalContext.current
        Column(Modifier.clip(RoundedCornerShape(16.dp)).background(Color(background.toULong())).testTag("support_bubble")) {
            if (hasText) {
                SupportChatKt.MessageSection(row.content.text, content, content, secondaryContent, row, message, time, onRetry, androidx.compose.runtime.currentComposer, 0)
            }
            if (hasLinks) {
                val open: (Any?) -> Any? = { url ->
                    try {
                        openUrl(context, url as String)
                    } catch (e: Exception) {
                        errorListener.onError(e.message ?: url.toString())
                    }
                }
                SupportChatKt.SupportChatKt_LinkList(row.content.links, accent, secondaryContent, hasText, open, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as ComposableLambda).invoke(composer as Composer, changed as Int)
        return Unit
    }
}

/** A text bubble's menu: copy the message's text, then close the menu ([expanded]). */
class CopyMessageMenu(
    private val clipboard: ClipboardManager,
    private val context: Context,
    private val message: MessageItem,
    private val expanded: MutableState<Boolean>,
) : Function3<Any?, Any?, Any?, Any?> {
    private val body: @Composable ColumnScope.() -> Unit = {
        DropdownMenuItem(
            text = { Text(stringResource(R.string.common_copy)) },
            onClick = {
                copyText(context, message.text, context.getString(R.string.common_copy), clipboard)
                expanded.value = false
            },
        )
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (body as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
        return Unit
    }
}

/** Restart of SupportChatKt.ChatMessageRenderer_MessagePart. */
class MessagePartRecomposer(
    private val part: MessagePart, private val timestamp: String, private val sending: Boolean,
    private val onPartAction: Function1<*, *>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SupportChatKt.ChatMessageRenderer_MessagePart(part, timestamp, sending, onPartAction, composer, Bits.updateChangedFlags(changed or 1))
    }
}

/** Restart of SupportChatKt.SupportMessageUI_MessageStatus. */
class MessageStatusRecomposer(
    private val outcome: uniffi.gemstone.GemSupportMessageOutcome, private val message: MessageItem, private val timestamp: String,
    private val color: Long, private val onRetry: Function1<*, *>, private val modifier: Modifier, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SupportChatKt.SupportMessageUI_MessageStatus(outcome, message, timestamp, color, onRetry, modifier, composer, Bits.updateChangedFlags(changed or 1), defaults)
    }
}

/** Restart of SupportChatKt.SupportLinkComposables_MessageBubble. */
class MessageBubbleRecomposer(
    private val row: GemSupportMessageRow, private val onPartAction: Function1<*, *>, private val onRetry: Function1<*, *>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SupportChatKt.SupportLinkComposables_MessageBubble(row, onPartAction, onRetry, composer, Bits.updateChangedFlags(changed or 1))
    }
}

/** Restart of SupportChatKt.SupportChatKt_LinkCard. */
class LinkCardRecomposer(
    private val link: SupportMessageLink, private val titleColor: Long, private val subtitleColor: Long,
    private val onPartAction: Function1<*, *>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SupportChatKt.SupportChatKt_LinkCard(link, titleColor, subtitleColor, onPartAction, composer, Bits.updateChangedFlags(changed or 1))
    }
}

/** Restart of SupportChatKt.SupportChatKt_LinkList. */
class LinkListRecomposer(
    private val links: List<SupportMessageLink>, private val titleColor: Long, private val subtitleColor: Long,
    private val showDivider: Boolean, private val onPartAction: Function1<*, *>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        SupportChatKt.SupportChatKt_LinkList(links, titleColor, subtitleColor, showDivider, onPartAction, composer, Bits.updateChangedFlags(changed or 1))
    }
}

/** Restarts with a text and a modifier, told apart by [kind]: 11 is SupportChatKt.SupportChatKt_Caption. */
class IndexedComposeLambda(
    private val text: String, private val modifier: Modifier, private val changed: Int, private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        check(kind.toInt() == 11) { "IndexedComposeLambda kind $kind" }
        SupportChatKt.SupportChatKt_Caption(Bits.updateChangedFlags(changed or 1), composer, modifier, text)
    }
}

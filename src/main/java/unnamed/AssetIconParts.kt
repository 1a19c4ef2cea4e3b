package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.transform.Transformation
import com.duewallet.app.R
import uniffi.gemstone.GemLocalTokenIcon

/** A remote picture at [url] with [placeholder] initials drawn while it loads or when it fails. */
data class UrlInitialsImage(@JvmField val url: String, @JvmField val placeholder: String?) : ImageSource

/** An avatar picture from [source] (anything the image loader takes: url, file, uri, bitmap). */
data class ResourceImage2(@JvmField val source: Any) : ImageSource

/**
 * The app's one image loader (Coil's [ImageLoader]); its fetchers (files, content, network through
 * OkHttp) come from the Coil components on the class path.
 */
object AppImageLoader {
    @Volatile
    private var loader: ImageLoader? = null

    @JvmStatic
    fun get(context: Context): ImageLoader =
        loader ?: synchronized(this) { loader ?: ImageLoader.Builder(context.applicationContext).build().also { loader = it } }
}

/** Coil's AsyncImage for the Java callers (its own name is mangled for Java); see [AsyncImages]. */
object CoilImages {
    /** The filter quality AsyncImage draws with by default. */
    @JvmField
    val DEFAULT_FILTER_QUALITY: Int = FilterQuality.Low.value

    @Composable
    @JvmStatic
    fun asyncImage(
        model: Any?,
        imageLoader: ImageLoader,
        modifier: Modifier,
        transform: (AsyncImagePainter.State) -> AsyncImagePainter.State,
        onState: ((AsyncImagePainter.State) -> Unit)?,
        alignment: Alignment,
        contentScale: ContentScale,
    ) {
        AsyncImage(
            model = model,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = modifier,
            transform = transform,
            onState = onState,
            alignment = alignment,
            contentScale = contentScale,
        )
    }
}

/**
 * The memory cache key part of one transformation: its running position (from [counter]), a colon
 * and its cache key, as the transformations are joined into "coil#transformations".
 */
class CacheKeyLambda(private val counter: kotlin.jvm.internal.Ref.IntRef, private val kind: Byte) : (Any?) -> CharSequence {
    override fun invoke(transformation: Any?): CharSequence = "${counter.element++}:${(transformation as Transformation).cacheKey}"
}

/**
 * The placeholder of a remote image: [text] (the initials) centred on a circle of [background]
 * (a packed colour), [size] (packed width/height in px) wide.
 */
class TextStyleState(
    private val background: Long,
    private val size: Long,
    private val textMeasurer: TextMeasurer,
    private val text: String,
) : Painter() {
    override val intrinsicSize: Size
        get() = Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))

    override fun DrawScope.onDraw() {
        val backgroundColor = Color(background.toULong())
        drawCircle(backgroundColor)
        val textColor = if (backgroundColor.luminance() > 0.5f) Color.Black else Color.White
        val layout = textMeasurer.measure(text, TextStyle(color = textColor, fontSize = (this.size.minDimension * 0.4f).toSp()), maxLines = 1)
        drawText(layout, topLeft = Offset((this.size.width - layout.size.width) / 2f, (this.size.height - layout.size.height) / 2f))
    }
}

/** The bundled icons of chains and local tokens (drawables named after them, when present). */
object AssetIconResources {
    private fun drawable(name: String): Int? =
        runCatching { R.drawable::class.java.getField(name).getInt(null) }.getOrNull()

    /** The bundled icon of [chain] (drawable named as its id), or null when none is bundled. */
    @JvmStatic
    fun chainIcon(chain: Chain): Int? = drawable(chain.id.lowercase())

    /** The icon of a local token: a drawable named "token_" + its kind, else the generic image icon. */
    @JvmStatic
    fun tokenIcon(token: GemLocalTokenIcon): Int = drawable("token_" + token.name.lowercase()) ?: R.drawable.ic_image_outlined
}

/** Tints of a row's vector icons. */
object IconTints {
    /** [tint] (a packed colour) when given, else the theme's secondary text colour. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun tintColor(tint: Long?, composer: Composer): Long =
        tint ?: (composer.consume(ThemeLocals.LOCAL_THEME) as ThemeValues).colors.onSurfaceVariant
}

/** Letter icons drawn from text. */
object TextConverter {
    /** The colour of a letter icon that names none. */
    @JvmField
    val DEFAULT_COLOR: Long = Color(0xFF8E8E93).value.toLong()

    /** [text] (initials) centred on a circle of [color] (packed), in [style] or the theme's title style. */
    @Composable
    @JvmStatic
    fun LetterIcon(text: String, modifier: Modifier, color: Long, style: TextStyle? = null) {
        val background = Color(color.toULong())
        Box(modifier.clip(CircleShape).background(background), contentAlignment = Alignment.Center) {
            Text(
                text,
                style = style ?: MaterialTheme.typography.titleMedium,
                color = if (background.luminance() > 0.5f) Color.Black else Color.White,
                maxLines = 1,
            )
        }
    }
}

/** Avatar pictures. */
object ImageKt {
    /** The picture of [source] loaded by the image loader, round, [size] dp wide; [placeholder] until it loads or if it fails. */
    @Composable
    @JvmStatic
    fun AvatarImage(source: Any?, size: Float, modifier: Modifier, placeholder: Painter) {
        AsyncImage(
            model = source,
            contentDescription = null,
            imageLoader = AppImageLoader.get(LocalContext.current),
            modifier = modifier.size(size.dp).clip(CircleShape),
            placeholder = placeholder,
            error = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Crop,
        )
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.duewallet.app.R
import kotlinx.coroutines.flow.Flow
import uniffi.gemstone.GemEmptyStateKind

/*
 * Small types and composable namespaces that the merged lambda classes (ComposeContentLambda2 and
 * the like) name. Composables here take an explicit composer so that the Kotlin lambda classes and
 * the Java ones can both call them: the body is a composable lambda run on that composer.
 */

/** Runs a composable body on an explicit composer (a forced pass: the caller decided to run it). */
object ComposeCalls {
    @JvmStatic
    fun run(composer: Composer, body: @Composable () -> Unit) {
        (body as ComposableLambda).invoke(composer, 1)
    }

    /** A composable lambda object for [body] (a lambda literal outside composition is one). */
    @JvmStatic
    fun lambda(body: @Composable () -> Unit): ComposableLambda = body as ComposableLambda
}

/** Content that draws itself; the content lambdas of kind 0 run it. */
object ContentLambdas {
    /** (content, composer, changed): draws [content] when it is a composable lambda. */
    @JvmField
    val content: Function3<Any?, Composer, Int, Unit> = { content, composer, changed ->
        (content as ComposableLambda).invoke(composer, changed)
    }
}

/** Something with a composable body drawn where a screen puts it. */
interface ScreenContent {
    fun content(composer: Composer, changed: Int)
}

/** Content wrappers of the compiled code. */
object ContentWrappers {
    /**
     * [content] in a box that centres it; [fill] stretches the box over the width.
     * [defaults] bit 0 leaves [fill] at false.
     */
    @JvmStatic
    fun wrap(fill: Boolean, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        val wide = if (defaults and 1 != 0) false else fill
        ComposeCalls.run(composer) {
            Box(if (wide) Modifier.fillMaxWidth() else Modifier, contentAlignment = Alignment.Center) {
                content.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}

/** The composable lambdas of kind 21: [captured]'s own content. */
class ComposeContentLambda1(private val captured: Any?, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind.toInt()) {
            21 -> (captured as ScreenContent).content(first as Composer, second as Int)
            else -> throw IllegalStateException("no content of kind $kind")
        }
        return Unit
    }
}

/** A row or section with a title from the app's resources. */
interface TitledItem {
    val titleRes: Int
}

/** A panel drawn by its own restart group. */
interface PanelContent {
    fun renderPanel(changed: Int, composer: Composer)
}

/** A list drawn by its own restart group. */
interface PageContent {
    fun renderPage(changed: Int, composer: Composer)
}

/** One section of a sectioned screen. */
interface SectionModel {
    val title: String?
    val items: List<*>
}

object UiExtensions {
    /** A section: its title (when it has one) above its items' text. */
    @JvmStatic
    fun section(section: SectionModel, composer: Composer, changed: Int) {
        ComposeCalls.run(composer) {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                section.title?.let {
                    Text(it, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.secondary,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
                }
                section.items.forEach { item ->
                    Text(item.toString(), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                }
            }
        }
    }
}

/** A dependency definition's scope (the DI container the definition runs in). */
interface DefinitionScope

/** Where a drag's movement goes (a packed Offset: the change since the last event). */
interface DragHandler {
    fun onDrag(delta: Long)
}

object FlowContent {
    /** The latest value of [flow] as text (nothing before the first value). */
    @JvmStatic
    fun render(flow: Flow<*>, composer: Composer, changed: Int) {
        ComposeCalls.run(composer) {
            val value = flow.collectAsState(null).value
            if (value != null) Text(value.toString())
        }
    }
}

/** A value animated by a gesture or an animation (the scale of a zoomed view). */
interface ScaleState {
    val floatState: MutableFloatState
}

/** An item of a list with a title of its own. */
interface LabeledItem {
    val title: String
        get() = toString()
}

object Labels {
    /**
     * A one-line label: [text] in [color] (the theme's content colour when 0 or unspecified) with
     * [style]; [maxLines] 0 is one line. [defaults] has a bit set for each argument left out.
     */
    @JvmStatic
    fun label(text: String, modifier: Modifier?, color: Long, style: TextStyle?, maxLines: Int, align: TextAlign?,
              composer: Composer, changed: Int, defaults: Int) {
        val m = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        val c = if (defaults and 4 != 0 || color == 0L) Color.Unspecified else Color(color.toULong())
        val lines = if (defaults and 16 != 0 || maxLines <= 0) 1 else maxLines
        ComposeCalls.run(composer) {
            Text(text, modifier = m, color = c, style = style ?: MaterialTheme.typography.bodyLarge,
                maxLines = lines, textAlign = if (defaults and 32 != 0) null else align)
        }
    }
}

object EmptyStates {
    /** The text a list shows when it has nothing for [kind]. */
    @JvmStatic
    fun message(kind: GemEmptyStateKind): String = when (kind) {
        GemEmptyStateKind.SEARCH_ASSETS -> "No assets found"
    }

    @JvmStatic
    fun emptyState(kind: GemEmptyStateKind, composer: Composer, changed: Int) {
        ComposeCalls.run(composer) {
            Box(Modifier.fillMaxWidth().padding(32.dp).testTag("empty_state"), contentAlignment = Alignment.Center) {
                Text(message(kind), style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.secondary)
            }
        }
    }
}

object Dialogs {
    /** The dialog button's default content: "Done". */
    @JvmField
    val okContent: ComposableLambda = ComposeCalls.lambda { Text(stringResource(R.string.common_done)) }

    /**
     * An error dialog: [message] (the generic error text when null) under [title] (the generic
     * "Error" when null), dismissed with [onDismiss]; [confirm] is its button's content.
     * [defaults] bit 2 leaves [cancelable] at true.
     */
    @JvmStatic
    fun errorDialog(onDismiss: () -> Unit, message: String?, cancelable: Boolean, title: String?, icon: Any?,
                    modifier: Modifier?, dismissText: String?, confirm: ComposableLambda, composer: Composer,
                    changed: Int, defaults: Int) {
        val dismissible = if (defaults and 4 != 0) true else cancelable
        ComposeCalls.run(composer) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = { TextButton(onClick = onDismiss) { confirm.invoke(androidx.compose.runtime.currentComposer, 0) } },
                modifier = (modifier ?: Modifier).testTag("error_dialog"),
                title = { Text(title ?: stringResource(R.string.errors_error)) },
                text = { Text(message ?: stringResource(R.string.errors_error_occurred)) },
                properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible),
            )
        }
    }
}

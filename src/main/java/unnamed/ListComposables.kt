@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.duewallet.app.R

/**
 * Node updates of the compiled layout calls, and the app's list composables (added below as the
 * files name them).
 *
 * set/update are the runtime's Updater.set/update with the arguments in the order the compiled code
 * passes them (setter, composer, value); commit is the reconcile step that the layout call runs
 * after the key hash (ComposeUiNode.ApplyOnDeactivatedNodeAssertion).
 */
object ListComposables {
    @JvmStatic
    fun <T, V> set(setter: Function2<T, V, Unit>, composer: Composer, value: V) {
        Updater<T>(composer).set(value, setter)
    }

    @JvmStatic
    fun <T, V> update(setter: Function2<T, V, Unit>, composer: Composer, value: V) {
        Updater<T>(composer).update(value, setter)
    }

    /**
     * set(compositeKeyHash, SetCompositeKeyHash) as R8 outlined it: the hash first, the composer
     * whose slot holds the last hash, the setter, and the composer the change is applied through
     * (the same composer at every call).
     */
    @JvmStatic
    fun <T> setKeyHash(hash: Int, composer: Composer, setter: Function2<T, Int, Unit>, applier: Composer) {
        Updater<T>(applier).set(hash, setter)
    }

    @JvmStatic
    fun commit(composer: Composer) {
        Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    }

    /**
     * The app's screen frame: a top bar with the title (and the subtitle under it when given), a
     * close button when [onBack] is set, the [actions] on the right, a progress indicator while
     * [loading], a snackbar host for [snackbarHostState], and [content] below, given the padding
     * the bars take.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun scaffold(
        title: String,
        centerTitle: Boolean = false,
        subtitle: String? = null,
        onBack: Function0<Unit>? = null,
        loading: Boolean = false,
        actions: (@Composable RowScope.() -> Any?)? = null,
        bottomBar: (@Composable () -> Any?)? = null,
        contentPadding: PaddingValues? = null,
        floatingActionButton: (@Composable () -> Any?)? = null,
        snackbarHostState: SnackbarHostState? = null,
        content: @Composable (PaddingValues) -> Any?,
    ) {
        Scaffold(
            modifier = Modifier,
            topBar = {
                val titleSlot: @Composable () -> Unit = {
                    if (subtitle == null) {
                        Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    } else {
                        androidx.compose.foundation.layout.Column(
                            horizontalAlignment = if (centerTitle) Alignment.CenterHorizontally else Alignment.Start,
                        ) {
                            Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                            Text(subtitle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                }
                val navigationSlot: @Composable () -> Unit = {
                    if (onBack != null) {
                        IconButton(onClick = { onBack() }) {
                            Icon(painterResource(R.drawable.ic_close), contentDescription = "close")
                        }
                    }
                }
                val actionsSlot: @Composable RowScope.() -> Unit = {
                    if (loading) CircularProgressIndicator()
                    actions?.invoke(this)
                }
                if (centerTitle) {
                    CenterAlignedTopAppBar(title = titleSlot, navigationIcon = navigationSlot, actions = actionsSlot)
                } else {
                    TopAppBar(title = titleSlot, navigationIcon = navigationSlot, actions = actionsSlot)
                }
            },
            bottomBar = { bottomBar?.invoke() },
            snackbarHost = { if (snackbarHostState != null) SnackbarHost(snackbarHostState) },
            floatingActionButton = { floatingActionButton?.invoke() },
        ) { padding ->
            // The content padding is the content's own, inside the bars' padding (the activity's none still starts under the top bar).
            androidx.compose.foundation.layout.Box(Modifier.padding(contentPadding ?: PaddingValues())) { content(padding) }
        }
    }

    /** The same screen frame under the name other screens call it by. */
    @Composable
    @JvmStatic
    fun scene(
        title: String,
        centerTitle: Boolean = false,
        subtitle: String? = null,
        onBack: Function0<Unit>? = null,
        loading: Boolean = false,
        actions: (@Composable RowScope.() -> Any?)? = null,
        bottomBar: (@Composable () -> Any?)? = null,
        contentPadding: PaddingValues? = null,
        floatingActionButton: (@Composable () -> Any?)? = null,
        snackbarHostState: SnackbarHostState? = null,
        content: @Composable (PaddingValues) -> Any?,
    ) {
        scaffold(title, centerTitle, subtitle, onBack, loading, actions, bottomBar, contentPadding, floatingActionButton, snackbarHostState, content)
    }
}

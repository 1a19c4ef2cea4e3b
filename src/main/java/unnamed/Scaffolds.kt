@file:JvmName("Scaffolds")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * material3's Scaffold as the compiled screens call it (Scaffolds.scaffold): colors as packed longs
 * (0 = unspecified, the theme's), the parameters in Scaffold's order so the $changed/$default masks
 * mean the same. Top-level functions: a dispatch receiver would take a slot of the masks.
 */

@Composable
fun scaffold(
    modifier: Modifier = Modifier,
    topBar: (@Composable () -> Any?)? = null,
    bottomBar: (@Composable () -> Any?)? = null,
    snackbarHost: (@Composable () -> Any?)? = null,
    floatingActionButton: (@Composable () -> Any?)? = null,
    floatingActionButtonPosition: Int = 0,
    containerColor: Long = 0L,
    contentColor: Long = 0L,
    contentWindowInsets: WindowInsets? = null,
    content: @Composable (PaddingValues) -> Any?,
) {
    val container = if (containerColor == 0L) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
    val onContainer = if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong())
    Scaffold(
        modifier = modifier,
        topBar = { topBar?.invoke() },
        bottomBar = { bottomBar?.invoke() },
        snackbarHost = { snackbarHost?.invoke() },
        floatingActionButton = { floatingActionButton?.invoke() },
        floatingActionButtonPosition = FabPosition.End,
        containerColor = container,
        contentColor = onContainer,
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
    ) { padding ->
        content(padding)
    }
}

/** The top inset of a scaffold's content padding, in dp. */
fun topPadding(padding: PaddingValues): Float = padding.calculateTopPadding().value

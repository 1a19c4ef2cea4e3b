/*
 * Shows the wallet's notification inbox as a scrolling list, fed by two flows from the view model:
 * the rows and a load state. The load state drives the scaffold's busy indicator, an error row at
 * the top, and whether the empty message appears. The top-bar action asks the view model to
 * refresh. A row that carries a destination becomes tappable and hands that destination to the
 * caller.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.brireria.android.features.in_app_notifications.viewmodels.InAppNotificationsViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemNotificationDestination

/**
 * The inbox: the wallet's notifications, newest first; a tap opens where one leads ([onOpen]).
 * Leaving the inbox marks what was shown as read.
 */
@Composable
fun InAppNotificationsScreen(viewModel: InAppNotificationsViewModel, onOpen: (GemNotificationDestination) -> Unit, onBack: () -> Unit) {
    // Read once per composition so the click and error lambdas can resolve string resources
    // without being composables themselves.
    val context = LocalContext.current
    val rows by viewModel.notifications.collectAsState()
    val state by viewModel.state.collectAsState()
    // Keyed on the view model, so markRead runs when the screen leaves composition and also when a
    // different view model instance replaces this one.
    DisposableEffect(viewModel) { onDispose { viewModel.markRead() } }
    ListComposables.scaffold(
        title = "Notifications",
        onBack = onBack,
        loading = state == GemLoadState.Loading,
        actions = { TextButton(onClick = { viewModel.refresh() }) { Text(context.getString(R.string.common_refresh)) } },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            (state as? GemLoadState.Error)?.let { failed -> item { ListItem(headlineContent = { Text(getErrorMessage(mapError(failed.error), context), color = androidx.compose.material3.MaterialTheme.colorScheme.error) }) } }
            // An error with no rows shows both the error row and this message; while loading, the
            // list stays blank apart from any error row.
            if (rows.isEmpty() && state != GemLoadState.Loading) {
                item { ListItem(headlineContent = { Text("No notifications yet") }) }
            }
            // Rows are keyed by id so Compose keeps each item's identity across refreshes and
            // reorders; LazyColumn requires these keys to be unique. Only rows with a destination
            // get a click modifier, so other rows ignore taps.
            items(rows, key = { it.id }) { row ->
                ListItem(
                    headlineContent = { Text(row.title) },
                    supportingContent = row.subtitle?.let { { Text(it) } },
                    trailingContent = row.value?.let { value -> { Text(value + (row.subvalue?.let { "\n$it" } ?: "")) } },
                    overlineContent = row.tag?.let { tag -> { Text(PromptMapper.text(tag, context)) } },
                    modifier = row.destination?.let { destination -> Modifier.clickable { onOpen(destination) } } ?: Modifier,
                )
            }
        }
    }
}

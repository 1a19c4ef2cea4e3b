/*
 * Draws the app-update card on the wallet home from two view-model flows: the current offer and
 * the update status. The status picks the line under the description: a progress bar while
 * downloading or installing, a permission hint, or an error message. The main button starts or
 * resumes the update through the view model. When install permission is missing and the system
 * still refuses it, the button first opens the system permission screen. A skip button appears
 * only when the offer allows skipping.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.brireria.android.features.wallet.viewmodels.InAppUpdateViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemAppUpdateAction

/**
 * The update offer of the wallet home: its title and description, the update button (download,
 * then install), the download progress, and the way to the system setting that allows the app to
 * install when that permission is missing. Nothing is shown without an offer.
 */
@Composable
fun InAppUpdateBanner(viewModel: InAppUpdateViewModel, modifier: Modifier = Modifier) {
    // Both flows are collected before the early return, so this composable stays subscribed even
    // when no offer is shown and recomposes as soon as an offer arrives.
    val offer by viewModel.updateOffer.collectAsState()
    val status by viewModel.updateStatusFlow.collectAsState()
    // With no offer, nothing is emitted, not even the card.
    val current = offer ?: return
    val context = LocalContext.current
    Card(modifier.fillMaxWidth().padding(16.dp).testTag("in_app_update")) {
        Column(Modifier.padding(16.dp)) {
            Text(PromptMapper.text(current.title, context), style = MaterialTheme.typography.titleMedium)
            Text(PromptMapper.text(current.description, context), style = MaterialTheme.typography.bodyMedium)
            // Any status not listed, such as idle, adds no extra line between the description and
            // the buttons.
            when (status) {
                UpdateStatus.IN_PROGRESS, UpdateStatus.Installing -> LinearProgressIndicator(Modifier.fillMaxWidth().padding(vertical = 8.dp))
                UpdateStatus.PermissionRequired -> Text("Allow installing updates from this app, then tap again.")
                UpdateStatusUnavailable -> Text(context.getString(R.string.common_not_available))
                UpdateFailed, UpdateStatus.CANCELLED -> Text(context.getString(R.string.errors_error_occurred))
                else -> Unit
            }
            Row(Modifier.padding(top = 8.dp)) {
                // startUpdate is called on every tap, including the one that opens the settings
                // screen, so the view model decides what happens while permission is still
                // missing. The label changes to the continue text only in the permission-required
                // state.
                Button(onClick = {
                    if (status == UpdateStatus.PermissionRequired && !context.packageManager.canRequestPackageInstalls()) openInstallPermission(context)
                    viewModel.startUpdate()
                }) { Text(if (status == UpdateStatus.PermissionRequired) context.getString(R.string.common_continue) else "Update") }
                // The label is built from the enum constant's name through PromptMapper.words, not
                // from a string resource.
                if (GemAppUpdateAction.SKIP in current.actions) TextButton(onClick = { viewModel.skip() }) { Text(PromptMapper.words(GemAppUpdateAction.SKIP.name)) }
            }
        }
    }
}

/** The system screen where the user allows this app to install packages. */
private fun openInstallPermission(context: Context) {
    // The package URI points the settings screen at this app's own entry. FLAG_ACTIVITY_NEW_TASK
    // is needed when starting an activity from a context that may not be an activity.
    val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // If no activity can handle the intent, startActivity throws; runCatching swallows that, so
    // the tap simply does nothing visible.
    runCatching { context.startActivity(intent) }
}

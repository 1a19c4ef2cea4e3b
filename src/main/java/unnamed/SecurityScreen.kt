/*
 * Draws the app-lock settings from two view-model flows, whether the lock is on and its lock
 * period, plus a `canEnable` flag that is polled rather than observed. A switch change goes
 * through the authentication prompt, and only its callback writes the new value back to the view
 * model. The switch and the period list then follow the flows, not the tap.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.brireria.android.features.settings.viewmodels.security.SecurityViewModel
import uniffi.gemstone.GemLockPeriod

/** Security settings, opened by the settings row Security. */
data object SecurityRoute : Route

/**
 * The `when` has no `else`, so a new `GemLockPeriod` value will not compile until it gets a label
 * here.
 */
fun lockPeriodText(period: GemLockPeriod): String = when (period) {
    GemLockPeriod.IMMEDIATE -> "Immediately"
    GemLockPeriod.ONE_MINUTE -> "After 1 minute"
    GemLockPeriod.FIVE_MINUTES -> "After 5 minutes"
    GemLockPeriod.FIFTEEN_MINUTES -> "After 15 minutes"
    GemLockPeriod.ONE_HOUR -> "After 1 hour"
    GemLockPeriod.SIX_HOURS -> "After 6 hours"
}

/**
 * The app lock's switch (a change is confirmed through the prompt controller: with the lock on,
 * turning it off asks for the user's authentication first) and, while it is on, the lock period.
 */
@Composable
fun SecurityScreen(viewModel: SecurityViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val enabled by viewModel.authenticationEnabled.collectAsState()
    val period by viewModel.lockPeriod.collectAsState()
    // Asked again each time the app is back in front (a screen lock or a fingerprint may have been set in the system settings).
    var canEnable by remember { mutableStateOf(viewModel.canEnable()) }
    LifecycleResumeEffect(viewModel) {
        canEnable = viewModel.canEnable()
        // `LifecycleResumeEffect` needs its block to end with `onPauseOrDispose`; nothing has to
        // be undone on pause, so it is empty.
        onPauseOrDispose {}
    }
    // The tap's value reaches `setAuthenticationEnabled` only inside the prompt's callback. Since
    // the switch's `checked` comes from the flow, the switch stays put until that call changes the
    // flow.
    val change: (Boolean) -> Unit = { on ->
        BiometricPromptController.requestAuth(context, AuthPurpose.Default) { viewModel.setAuthenticationEnabled(on) }
    }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("security")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(text = "Back") }
            Text(text = "Security", style = MaterialTheme.typography.titleLarge)
        }
        // The hint appears only when the lock is off and cannot be turned on. With the lock on and
        // `canEnable` false, the switch stays usable (`enabled || canEnable`), so the lock can
        // still be turned off.
        ListItem(
            headlineContent = { Text(text = "App lock") },
            supportingContent = if (!enabled && !canEnable) {
                { Text(text = "Set a screen lock or a fingerprint on this device first") }
            } else {
                null
            },
            trailingContent = {
                Switch(
                    checked = enabled, onCheckedChange = change, enabled = enabled || canEnable,
                    modifier = Modifier.testTag("authentication_switch"),
                )
            },
        )
        // The period choices show only while the lock is on.
        if (enabled) {
            Text(text = "Lock", style = MaterialTheme.typography.titleSmall)
            for (option in viewModel.lockPeriods) {
                // Both the radio button and the whole row call `setLockPeriod`. The selected mark
                // comes from the `period` flow, and the tag uses the enum name, such as
                // `lock_ONE_MINUTE`.
                ListItem(
                    headlineContent = { Text(text = lockPeriodText(option)) },
                    leadingContent = { RadioButton(selected = option == period, onClick = { viewModel.setLockPeriod(option) }) },
                    modifier = Modifier.clickable { viewModel.setLockPeriod(option) }.testTag("lock_${option.name}"),
                )
            }
        }
    }
}

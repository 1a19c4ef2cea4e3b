package unnamed

import android.os.Build
import android.view.WindowManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.brireria.android.features.wallet.viewmodels.SecretDataViewModel
import uniffi.gemstone.BrireRiaSecret
import uniffi.gemstone.GemCopy
import uniffi.gemstone.GemCopyKind

/**
 * Shows a wallet's secret after the security reminders. While the screen is up its window is
 * secure (no screenshots, hidden in recents); leaving the screen lifts that again.
 */
@Composable
fun SecretScreen(viewModel: SecretDataViewModel, onBack: () -> Unit) {
    val captured = SecureWindow()
    var remindersSeen by rememberSaveable { mutableStateOf(false) }
    val secret by viewModel.secretData.collectAsState()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("secret_screen")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(text = "Back") }
        }
        if (!remindersSeen) {
            SecurityRemindersContent(viewModel.kind) { remindersSeen = true }
            return@Column
        }
        if (captured.value == true) {
            Text(
                text = "A screenshot was taken. Anyone who sees this secret can take the wallet's funds.",
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.padding(horizontal = 16.dp).testTag("secret_captured"),
            )
        }
        val outcome = secret
        when {
            outcome == null -> LinearProgressIndicator(modifier = Modifier.padding(16.dp))
            outcome.isFailure -> Text(
                text = outcome.exceptionOrNull()?.message ?: "",
                color = MaterialTheme.colorScheme.error,
                modifier = Modifier.padding(16.dp).testTag("secret_error"),
            )
            else -> when (val value = outcome.getOrThrow()) {
                is BrireRiaSecret.Words -> PhraseComposables.secretPhrase(
                    value.words, { GemCopy(GemCopyKind.SecretPhrase, value.words.joinToString(" "), "") }, null, onBack, onBack,
                )
                is BrireRiaSecret.PrivateKey -> Text(text = value.key, modifier = Modifier.padding(16.dp).testTag("private_key"))
            }
        }
    }
}

/**
 * FLAG_SECURE on the activity's window while this is composed (the first commit's disposer, kind 8,
 * lifts it); from API 34 a screen capture taken anyway is reported through the returned state (the
 * first commit's ScreenCaptureListener).
 */
@Composable
fun SecureWindow(): MutableState<Any?> {
    val context = LocalContext.current
    val captured = remember { mutableStateOf<Any?>(false) }
    DisposableEffect(context) {
        ListFactory.findActivity(context)?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        DisposeAction2(context, 8)
    }
    DisposableEffect(context) {
        val activity = ListFactory.findActivity(context)
        if (activity != null && Build.VERSION.SDK_INT >= 34) {
            val listener = ScreenCaptureListener(captured)
            activity.registerScreenCaptureCallback(activity.mainExecutor, listener)
            onDispose { activity.unregisterScreenCaptureCallback(listener) }
        } else {
            onDispose { }
        }
    }
    return captured
}

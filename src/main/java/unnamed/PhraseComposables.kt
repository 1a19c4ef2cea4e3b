package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import uniffi.gemstone.GemButtonState
import uniffi.gemstone.GemCopy
import uniffi.gemstone.GemVerifyPhraseViewState

/**
 * The secret phrase screens of onboarding: the phrase to write down (numbered words, copy, continue)
 * and the verify step (pick the words back, group by group). The parameters follow the first
 * commit's calls (ScreenLambda2's create-wallet body, ComposeContentLambda's restart of verifyPhrase).
 */
object PhraseComposables {
    /**
     * The phrase: [words] numbered from 1, [onCopy] gives what goes to the clipboard, [onConfirm]
     * goes on to the verify step. [error] replaces the phrase when it could not be generated; then
     * [onError] is the way out.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    fun secretPhrase(words: List<String>, onCopy: () -> GemCopy, error: String?, onConfirm: () -> Unit, onError: () -> Unit) {
        val context = LocalContext.current
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("secret_phrase")) {
            if (error != null) {
                Text(text = stringResource(R.string.errors_error_occurred), style = MaterialTheme.typography.titleMedium)
                Text(text = error, color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("phrase_error"))
                Spacer(Modifier.height(16.dp))
                Button(onClick = onError, modifier = Modifier.fillMaxWidth()) {
                    Text(text = stringResource(R.string.common_try_again))
                }
                return@Column
            }
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                words.forEachIndexed { index, word ->
                    Card {
                        Text(text = "${index + 1}. $word", modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp))
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            TextButton(onClick = { copy(context, onCopy()) }, modifier = Modifier.testTag("copy_phrase")) {
                Text(text = stringResource(R.string.common_copy))
            }
            Spacer(Modifier.height(16.dp))
            Button(onClick = onConfirm, enabled = words.isNotEmpty(), modifier = Modifier.fillMaxWidth().testTag("confirm_phrase")) {
                Text(text = stringResource(R.string.common_continue))
            }
        }
    }

    /**
     * The verify step: the words picked so far ([picked]) and, per group of [state], chips with the
     * texts of [choices] that the group's indices point into; a pick goes to [onPick] with the
     * chip's index. The button follows the state's button (disabled until every word is verified,
     * loading while the wallet is created) and runs [onContinue]; the reminder shows while
     * [showsReminder], and [onDismiss] closes it.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    @JvmStatic
    fun verifyPhrase(
        state: GemVerifyPhraseViewState,
        choices: List<String>,
        picked: List<String>,
        onPick: (Int) -> Boolean,
        onContinue: () -> Unit,
        showsReminder: Boolean,
        onDismiss: () -> Unit,
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("verify_phrase")) {
            if (showsReminder) Row {
                Text(
                    text = stringResource(R.string.onboarding_security_create_wallet_keep_safe_subtitle),
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(R.string.common_done))
                }
            }
            Text(text = "${state.verifiedCount} / ${state.groups.size}", modifier = Modifier.testTag("verified_count"))
            Text(text = picked.joinToString(" "), modifier = Modifier.testTag("picked_words"))
            Spacer(Modifier.height(16.dp))
            state.groups.forEachIndexed { groupIndex, group ->
                val current = state.currentGroup?.toInt() == groupIndex
                FlowRow(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    group.forEach { choice ->
                        val index = choice.index.toInt()
                        FilterChip(
                            selected = choice.isPicked,
                            enabled = current && !choice.isPicked,
                            onClick = { onPick(index) },
                            label = { Text(text = choices.getOrElse(index) { "" }) },
                            modifier = Modifier.testTag("choice_$index"),
                        )
                    }
                }
            }
            Spacer(Modifier.height(16.dp).width(0.dp))
            Button(
                onClick = onContinue,
                enabled = state.button == GemButtonState.ENABLED,
                modifier = Modifier.fillMaxWidth().testTag("verify_continue"),
            ) {
                Text(text = stringResource(R.string.common_continue))
            }
        }
    }

    /** Puts [copy] on the clipboard. */
    @JvmStatic
    fun copy(context: Context, copy: GemCopy) = copyText(context, copy.value, copy.display)
}

/*
 * Drives the wallet-creation flow from local flags and the view model's state flows. termsAccepted
 * and remindersSeen gate the first two steps, and uiState.verifying together with verifyState
 * chooses between the verify step and the phrase step. One back lambda serves both the system back
 * and the top button, undoing one step at a time. Confirming the verify step asks the hosting
 * activity for authentication before the view model creates the wallet. AcceptTermsContent,
 * termText and SecurityRemindersContent draw the first two steps.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.onboarding.viewmodels.create_wallet.CreateWalletViewModel
import com.brireria.android.features.onboarding.viewmodels.terms.AcceptTermsViewModel
import com.duewallet.app.R
import uniffi.gemstone.BrireRiaSecretKind
import uniffi.gemstone.GemAcceptTermsItem

/**
 * Creating a wallet, step by step: the terms (until accepted once), the security reminders, the
 * phrase to write down, then the verify step; once verified the wallet is created and [onCreated]
 * runs. Back goes one step back, and from the first step leaves through [onBack].
 */
@Composable
fun CreateWalletScreen(viewModel: CreateWalletViewModel, terms: AcceptTermsViewModel, onBack: () -> Unit, onCreated: () -> Unit) {
    // Seeded from terms.isCompleted on first composition, so terms completed earlier skip straight
    // on. Plain remember keeps the value only across recompositions, while remindersSeen uses
    // rememberSaveable and also survives recreation.
    var termsAccepted by remember { mutableStateOf(terms.isCompleted) }
    var remindersSeen by rememberSaveable { mutableStateOf(false) }
    // Each collectAsState subscribes while this screen is composed; a new emission recomposes the
    // screen and can switch the step shown below.
    val uiState by viewModel.uiState.collectAsState()
    val verifyState by viewModel.verifyState.collectAsState()
    val choices by viewModel.verifyChoices.collectAsState()
    val picked by viewModel.pickedWords.collectAsState()
    val rows by viewModel.phraseRows.collectAsState()
    val context = LocalContext.current
    // A second tap while the prompt is up asks nothing more: the first answer creates the wallet.
    var asking by remember { mutableStateOf(false) }

    // The branch order matters. While loading, back is swallowed. During verify, back returns to
    // the phrase. On the phrase step, back reopens the reminders. Only from the reminders or the
    // terms does it leave through onBack. termsAccepted is never reset, so back never shows the
    // terms again.
    val back: () -> Unit = {
        when {
            uiState.loading -> {}
            uiState.verifying -> viewModel.backToPhrase()
            remindersSeen -> remindersSeen = false
            else -> onBack()
        }
    }
    // Registering the same lambda as the top button keeps system back and the on-screen Back in
    // step.
    BackHandler(onBack = back)
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("create_wallet_screen")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = back) { Text(text = "Back") }
            Text(text = stringResource(R.string.wallet_new_title), style = MaterialTheme.typography.titleLarge)
        }
        if (uiState.loading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().testTag("creating"))
        }
        when {
            // The branches are tried in order: terms first, then reminders. The verify step needs
            // both verifying and a non-null verifyState, so verifying with no state yet falls
            // through to the phrase step.
            !termsAccepted -> AcceptTermsContent(terms) { termsAccepted = true }
            !remindersSeen -> SecurityRemindersContent(BrireRiaSecretKind.PHRASE) { remindersSeen = true }
            uiState.verifying && verifyState != null -> {
                PhraseComposables.verifyPhrase(
                    verifyState!!, choices, picked, viewModel::onPickWord,
                    {
                        // asking blocks a second prompt while one is open. Both the success and
                        // the failure callbacks clear it, and only success goes on to
                        // createWallet, which is handed onCreated.
                        if (!asking) {
                            asking = true
                            (ListFactory.findActivity(context) as AuthHost).promptController.requestAuth(AuthPurpose.Default, { asking = false; viewModel.createWallet(onCreated) }, { asking = false })
                        }
                    },
                    uiState.showsSafeMessage,
                    viewModel::dismissSafeMessage,
                )
                // The verify step shows uiState.error beneath itself, while the phrase step
                // receives the error as an argument.
                uiState.error?.let { Text(text = it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp).testTag("create_error")) }
            }
            else -> PhraseComposables.secretPhrase(rows, viewModel::phraseCopy, uiState.error, viewModel::confirmPhrase, onBack)
        }
    }
}

/**
 * The terms: one row per item with a check box toggled through the terms session; continue is
 * enabled once every item is accepted and records it.
 */
@Composable
fun AcceptTermsContent(viewModel: AcceptTermsViewModel, onAccepted: () -> Unit) {
    val state by viewModel.viewState.collectAsState()
    val error by viewModel.error.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("accept_terms")) {
        error?.let { Text(text = it, color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("terms_error")) }
        // With a null state the loop sees an empty list, so no rows are drawn.
        for (row in state?.rows.orEmpty()) {
            // Each toggle goes to the view model with its item. The check mark follows
            // row.isAccepted from the next emitted state, not from local state.
            ListItem(
                headlineContent = { Text(text = termText(row.item)) },
                trailingContent = {
                    Checkbox(checked = row.isAccepted, onCheckedChange = { viewModel.onToggle(row.item) }, modifier = Modifier.testTag("term_${row.item.name}"))
                },
            )
        }
        Spacer(Modifier.height(16.dp))
        // Enabled only when the state reports isAccepted true, with a null state counting as
        // false. accept()'s Boolean result decides whether onAccepted runs, so a false return
        // keeps the user on the terms.
        Button(onClick = { if (viewModel.accept()) onAccepted() }, enabled = state?.isAccepted == true, modifier = Modifier.fillMaxWidth().testTag("accept_terms_continue")) {
            Text(text = stringResource(R.string.common_continue))
        }
    }
}

/** What each terms item asks the user to agree to. */
fun termText(item: GemAcceptTermsItem): String = when (item) {
    // The when covers every GemAcceptTermsItem value with no else branch, so a new item stops
    // compilation until it gets a text here.
    GemAcceptTermsItem.SELF_CUSTODY -> "I understand that I alone hold the keys of this wallet."
    GemAcceptTermsItem.RECOVERY -> "I understand that if I lose my secret phrase, nobody can recover the wallet."
    GemAcceptTermsItem.RESPONSIBILITY -> "I understand that I am responsible for the funds in this wallet."
}

/**
 * The reminders before a secret is shown: keep it safe, do not share it, there is no recovery; the
 * texts follow the secret's kind (phrase or private key).
 */
@Composable
fun SecurityRemindersContent(kind: BrireRiaSecretKind, onContinue: () -> Unit) {
    // Each entry pairs a title string resource with its subtitle. Both kinds give three reminders
    // in the same order: keep safe, do not share, no recovery.
    val items = when (kind) {
        BrireRiaSecretKind.PHRASE -> listOf(
            R.string.onboarding_security_create_wallet_keep_safe_title to R.string.onboarding_security_create_wallet_keep_safe_subtitle,
            R.string.onboarding_security_create_wallet_do_not_share_title to R.string.onboarding_security_create_wallet_do_not_share_subtitle,
            R.string.onboarding_security_create_wallet_no_recovery_title to R.string.onboarding_security_create_wallet_no_recovery_subtitle,
        )
        BrireRiaSecretKind.PRIVATE_KEY -> listOf(
            R.string.private_key_reminder_keep_safe_title to R.string.private_key_reminder_keep_safe_subtitle,
            R.string.private_key_reminder_do_not_share_title to R.string.private_key_reminder_do_not_share_subtitle,
            R.string.private_key_reminder_no_recovery_title to R.string.private_key_reminder_no_recovery_subtitle,
        )
    }
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("security_reminders")) {
        for ((title, subtitle) in items) {
            ListItem(
                headlineContent = { Text(text = stringResource(title)) },
                supportingContent = { Text(text = stringResource(subtitle)) },
            )
        }
        Spacer(Modifier.height(16.dp))
        // Continue has no check: showing the list is enough to call onContinue, which the create
        // screen uses to set remindersSeen.
        Button(onClick = onContinue, modifier = Modifier.fillMaxWidth().testTag("reminders_continue")) {
            Text(text = stringResource(R.string.common_continue))
        }
    }
}

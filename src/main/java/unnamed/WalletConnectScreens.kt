/*
 * Draws the WalletConnect screens: the list of connected dapps, with pairing and disconnecting,
 * and the answer screens for a dapp's session proposal, request and sign-in. Each screen collects
 * its view model's state flow and draws one branch per state. The proposal, request and sign-in
 * screens call onDone when their state turns Finished or Answered. Both back paths (system back
 * and the top bar) only leave in the Error state and otherwise ask the view model to reject.
 * DappHeader and Answers give these screens a shared header with an origin warning and a shared
 * reject/approve row, and signing a message or signing in first passes the biometric prompt.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.brireria.android.features.wallet_connector.viewmodels.AuthRequestViewModel
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionProposalViewModel
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionsViewModel
import com.brireria.android.features.wallet_connector.viewmodels.WalletConnectorRequestViewModel
import com.duewallet.app.R
import uniffi.gemstone.BrireRiaConnectMessageRequest
import uniffi.gemstone.BrireRiaConnectTransactionRequest
import uniffi.gemstone.WalletConnectionVerificationStatus

/**
 * The connected dapps: one section per wallet with its connections (a tap disconnects after the
 * user confirms), and a field to connect a dapp from its wc: uri. [onScan] opens the QR scanner.
 */
@Composable
fun ConnectionsScreen(viewModel: ConnectionsViewModel, onScan: (() -> Unit)?, onBack: () -> Unit) {
    // The state drives the spinner, the error line and the sections below.
    val state by viewModel.state.collectAsState()
    // The typed uri survives recreation through rememberSaveable; message holds the latest pairing
    // or disconnect failure and is only remembered, so recreation clears it.
    var uri by rememberSaveable { mutableStateOf("") }
    var message by remember { mutableStateOf<String?>(null) }
    // The connection waiting for the user's confirmation; while it is non-null the dialog at the
    // end of this function shows.
    var disconnecting by remember { mutableStateOf<uniffi.gemstone.WalletConnection?>(null) }
    // The spinner shows while the list loads and also while a pairing runs.
    ListComposables.scaffold(title = "WalletConnect", onBack = onBack, loading = state.isLoading || state.isPairing) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).testTag("connections")) {
            item {
                Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = uri, onValueChange = { uri = it }, modifier = Modifier.weight(1f).testTag("connection_uri"), singleLine = true, label = { Text("wc:") })
                    // The click checks the prefix again, clears the old message, starts pairing
                    // and empties the field at once, without waiting for the result; a failure
                    // comes back through the callback into message. The button stays disabled
                    // while a pairing runs.
                    Button(onClick = { if (uri.startsWith("wc:")) { message = null; viewModel.pair(uri) { message = it }; uri = "" } }, enabled = uri.startsWith("wc:") && !state.isPairing) { Text("Connect") }
                }
                // The scan button appears only when a scan action is given.
                if (onScan != null) TextButton(onClick = onScan, modifier = Modifier.padding(horizontal = 16.dp)) { Text("Scan QR code") }
            }
            (message ?: state.error)?.let { text -> item { ListItem(headlineContent = { Text(text) }) } }
            // A missing view gives no sections. all() on an empty list is true, so "No connected
            // dapps" shows once loading ends. Two sections that are both empty also give one such
            // line and no titles.
            val sections = state.view?.sections.orEmpty()
            if (!state.isLoading && sections.all { it.connections.isEmpty() }) {
                item { ListItem(headlineContent = { Text("No connected dapps") }) }
            }
            for (section in sections) {
                // Wallets without connections get no heading.
                if (section.connections.isEmpty()) continue
                item { ListItem(headlineContent = { Text(section.title) }) }
                // Each row is tagged with its session id, and its host line appears only when the
                // row has a host.
                items(section.connections) { connection ->
                    ListItem(
                        modifier = Modifier.testTag("connection_${connection.connection.session.sessionId}"),
                        headlineContent = { Text(connection.row.title) },
                        supportingContent = connection.row.host?.let { host -> { Text(host) } },
                        trailingContent = { TextButton(onClick = { disconnecting = connection.connection }) { Text("Disconnect") } },
                    )
                }
            }
        }
    }
    // Confirming closes the dialog first and then disconnects. A failure text lands in message and
    // shows above the list.
    disconnecting?.let { connection ->
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { disconnecting = null },
            title = { Text(connection.session.metadata.name) },
            text = { Text("Disconnect this dapp?") },
            confirmButton = { TextButton(onClick = { disconnecting = null; viewModel.disconnect(connection) { message = it } }) { Text("Disconnect") } },
            dismissButton = { TextButton(onClick = { disconnecting = null }) { Text("Cancel") } },
        )
    }
}

/** Who asks and how its origin verified. */
@Composable
private fun DappHeader(name: String, url: String, status: WalletConnectionVerificationStatus) {
    val context = LocalContext.current
    // The subtitle is the dapp's url as WalletConnectClient.hostOf renders it.
    ListItem(headlineContent = { Text(name) }, supportingContent = { Text(WalletConnectClient.hostOf(url)) })
    // The when covers every verification status. Only VERIFIED shows no warning. MALICIOUS reads
    // its text from resources, while INVALID and UNKNOWN use fixed text.
    val warning = when (status) {
        WalletConnectionVerificationStatus.MALICIOUS -> context.getString(R.string.errors_connections_malicious_origin)
        WalletConnectionVerificationStatus.INVALID -> "The dapp's origin does not match its site"
        WalletConnectionVerificationStatus.UNKNOWN -> "The dapp's origin could not be verified"
        WalletConnectionVerificationStatus.VERIFIED -> null
    }
    warning?.let { ListItem(modifier = Modifier.testTag("origin_warning"), headlineContent = { Text(it) }) }
}

@Composable
private fun Answers(canApprove: Boolean, busy: Boolean, approve: String, onApprove: () -> Unit, onReject: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedButton(onClick = onReject, enabled = !busy, modifier = Modifier.weight(1f).testTag("reject")) { Text("Reject") }
        Button(onClick = onApprove, enabled = canApprove, modifier = Modifier.weight(1f).testTag("approve")) {
            if (busy) CircularProgressIndicator() else Text(approve)
        }
    }
}

/** A dapp's session proposal: the dapp, the wallet to connect (a choice when several can), the answer. */
@Composable
fun ConnectionProposalScreen(viewModel: ConnectionProposalViewModel, onDone: () -> Unit) {
    val state by viewModel.state.collectAsState()
    // The effect runs again for each new state, and the screen leaves only when the state is
    // Finished.
    LaunchedEffect(state) { if (state is ConnectionProposalViewModel.State.Finished) onDone() }
    // In Error the screen just closes. Otherwise back rejects the proposal, and the screen stays
    // until the Finished effect closes it.
    BackHandler { if (state is ConnectionProposalViewModel.State.Error) onDone() else viewModel.reject() }
    ListComposables.scaffold(title = "Connect", onBack = { if (state is ConnectionProposalViewModel.State.Error) onDone() else viewModel.reject() }, loading = state is ConnectionProposalViewModel.State.Loading) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).testTag("connection_proposal")) {
            // The dapp's name and url come from the route's proposal rather than from the state,
            // so the Error branch can still name the dapp.
            val proposal = viewModel.proposal.proposal
            when (val current = state) {
                is ConnectionProposalViewModel.State.Ready -> {
                    DappHeader(proposal.name, proposal.url, current.session.verificationStatus)
                    // Each wallet the proposal offers gets a radio button. Choosing one is
                    // possible only when the session allows a choice; otherwise the buttons just
                    // show the selected wallet.
                    for (wallet in current.session.proposal.wallets) {
                        ListItem(
                            headlineContent = { Text(wallet.name) },
                            trailingContent = {
                                RadioButton(selected = wallet.id == current.wallet.id, onClick = { viewModel.selectWallet(wallet.id) }, enabled = current.session.canChooseWallet)
                            },
                        )
                    }
                    // The two permission lines are fixed resource texts, the same for every
                    // proposal.
                    ListItem(headlineContent = { Text(LocalContext.current.getString(R.string.wallet_connect_permissions_view_balance)) })
                    ListItem(headlineContent = { Text(LocalContext.current.getString(R.string.wallet_connect_permissions_approval_requests)) })
                    Answers(current.canApprove, current.isProcessing, "Approve", viewModel::approve, viewModel::reject)
                }
                is ConnectionProposalViewModel.State.Error -> {
                    ListItem(headlineContent = { Text(proposal.name) }, supportingContent = { Text(current.message) })
                    // In Error approve stays disabled, and reject still calls the view model.
                    Answers(false, false, "Approve", {}, viewModel::reject)
                }
                else -> Unit
            }
        }
    }
}

/**
 * A dapp's request: the message to sign (or what the wallet service asks), signed or refused. A
 * transaction goes through [confirmTransaction] (the transfer's confirm step), whose result
 * answers it; back refuses the request.
 */
@Composable
fun WalletConnectRequestScreen(
    viewModel: WalletConnectorRequestViewModel,
    onDone: () -> Unit,
    confirmTransaction: @Composable (BrireRiaConnectTransactionRequest) -> Unit = {},
) {
    val state by viewModel.state.collectAsState()
    // The screen leaves once the request is Answered, by signing, by confirming a transaction or
    // by rejecting.
    LaunchedEffect(state) { if (state is WalletConnectorRequestViewModel.State.Answered) onDone() }
    BackHandler { if (state is WalletConnectorRequestViewModel.State.Error) onDone() else viewModel.reject() }
    // The peer may be null. Then the title falls back to "Request" and the method line has no
    // host.
    val peer = viewModel.request.peer
    ListComposables.scaffold(title = peer?.name ?: "Request", onBack = { if (state is WalletConnectorRequestViewModel.State.Error) onDone() else viewModel.reject() }, loading = state is WalletConnectorRequestViewModel.State.Loading) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).testTag("wallet_connect_request")) {
            ListItem(headlineContent = { Text(viewModel.request.method) }, supportingContent = peer?.let { { Text(WalletConnectClient.hostOf(it.url)) } })
            when (val current = state) {
                is WalletConnectorRequestViewModel.State.Confirm -> {
                    // The request's type picks the view: a message gets its own Sign row, and a
                    // transaction goes to the confirm composable.
                    when (val asked = current.pending.request) {
                        is BrireRiaConnectMessageRequest -> {
                            // The wallet and the message scroll together above the answers: on a short screen the message kept no room of its own.
                            Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
                                // The wallet's name and the account's address show which account
                                // is asked to sign.
                                ListItem(headlineContent = { Text(asked.wallet.name) }, supportingContent = { Text(asked.account.address) })
                                // Bytes that are no UTF-8 text show as the dapp sent them, in hex.
                                val text = try { Charsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(asked.message.data)).toString() } catch (e: java.nio.charset.CharacterCodingException) { "0x" + asked.message.data.joinToString("") { "%02x".format(it) } }
                                ListItem(modifier = Modifier.testTag("message"), headlineContent = { Text(text) })
                            }
                            // Sign is always enabled. approve runs only in the biometric prompt's
                            // callback, and reject needs no prompt.
                            LocalContext.current.let { context -> Answers(true, false, "Sign", { BiometricPromptController.requestAuth(context, AuthPurpose.Confirmation) { viewModel.approve() } }, viewModel::reject) }
                        }
                        is BrireRiaConnectTransactionRequest -> {
                            ListItem(headlineContent = { Text(asked.wallet.name) }, supportingContent = { Text(asked.account.address) })
                            // This branch has no Answers row. The given confirmTransaction
                            // composable draws the controls and answers the dapp; its default
                            // draws nothing.
                            confirmTransaction(asked)
                        }
                        else -> Answers(false, false, "Sign", {}, viewModel::reject)
                    }
                }
                is WalletConnectorRequestViewModel.State.Error -> {
                    // In Error the message shows, and Done only leaves the screen without calling
                    // the view model.
                    ListItem(headlineContent = { Text(current.message) })
                    TextButton(onClick = onDone, modifier = Modifier.padding(16.dp)) { Text(LocalContext.current.getString(R.string.common_done)) }
                }
                else -> Unit
            }
        }
    }
}

/** A dapp asks to sign in: the dapp, the wallet and the message its accounts sign. */
@Composable
fun AuthRequestScreen(viewModel: AuthRequestViewModel, onDone: () -> Unit) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(state) { if (state is AuthRequestViewModel.State.Finished) onDone() }
    BackHandler { if (state is AuthRequestViewModel.State.Error) onDone() else viewModel.reject() }
    // The participant's metadata may be null. The header then gets an empty name and url.
    val participant = viewModel.request.request.participant.metadata
    ListComposables.scaffold(title = "Sign in", onBack = { if (state is AuthRequestViewModel.State.Error) onDone() else viewModel.reject() }, loading = state is AuthRequestViewModel.State.Loading) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).testTag("auth_request")) {
            when (val current = state) {
                is AuthRequestViewModel.State.Ready -> {
                    // The verification status comes from the ready state's session, not from the
                    // request.
                    item { DappHeader(participant?.name ?: "", participant?.url ?: "", current.session.verificationStatus) }
                    items(current.session.proposal.wallets) { wallet ->
                        ListItem(
                            headlineContent = { Text(wallet.name) },
                            trailingContent = { RadioButton(selected = wallet.id == current.wallet.id, onClick = { viewModel.selectWallet(wallet.id) }) },
                        )
                    }
                    // Each entry is a pair, and only its second part, the message text, is shown:
                    // one row per message.
                    items(current.messages) { (_, message) -> ListItem(modifier = Modifier.testTag("auth_message"), headlineContent = { Text(message) }) }
                    // Sign in follows the same path as signing a message: the biometric prompt
                    // first, then approve in its callback. Approve is enabled only when canApprove
                    // says so.
                    item { LocalContext.current.let { context -> Answers(current.canApprove, current.isProcessing, "Sign in", { BiometricPromptController.requestAuth(context, AuthPurpose.Confirmation) { viewModel.approve() } }, viewModel::reject) } }
                }
                is AuthRequestViewModel.State.Error -> item {
                    // The Error item shows the message with approve disabled and reject still
                    // live.
                    ListItem(headlineContent = { Text(current.message) })
                    Answers(false, false, "Sign in", {}, viewModel::reject)
                }
                else -> Unit
            }
        }
    }
}

/*
 * Custom-token form for AddAssetViewModel: the screen only reads the view model's chains, session
 * and view-state flows and sends user input back through onChain, onAddress and add. The lookup
 * result arrives as a phase in the view state, which picks what is drawn under the address field.
 * Messages from the model go to a snackbar, and a one-off added event with the new asset id is
 * what hands control to the caller through onAdded.
 */
@file:JvmName("AddAssetScreens")

package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.assets.viewmodels.add.AddAssetViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemAddAssetPhase

/**
 * Add a custom token (AddAssetViewModel): the chain picker when the wallet has more than one chain
 * with tokens, the contract address, then what the lookup found (the token's name and symbol, or
 * that nothing was found) and the Add button. Once added, [onAdded] gets the asset id.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddAssetScreen(model: AddAssetViewModel, onAdded: (String) -> Any?, onBack: () -> Any?) {
    // Null while the chain list is not known; the picker row below is then not drawn.
    val chains by model.chains.collectAsState()
    val session by model.session.collectAsState()
    val view by model.viewState.collectAsState()
    val hostState = remember { SnackbarHostState() }
    // The model's message flow is collected into the snackbar host, so errors such as a failed add
    // show as snackbars on this screen.
    FlowEffects.collectEvents(model.messages.flow, hostState)
    // Keyed on the model: collection starts once for this model and restarts only if a different
    // model is passed; each added id is cast to String before it reaches the caller.
    LaunchedEffect(model) { model.added.flow.collect { id -> onAdded(id as String) } }
    Scaffold(
        modifier = Modifier.testTag("add_asset"),
        topBar = {
            TopAppBar(
                title = { Text("Add token") },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
                },
            )
        },
        snackbarHost = { SnackbarHost(hostState) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Copied into a local so the null check can smart-cast it; a delegated state property
            // cannot be smart-cast.
            val picker = chains
            // With one chain or none that has tokens, showsPicker is false and the chain is fixed,
            // so no chips are shown.
            if (picker != null && picker.showsPicker) {
                // The chips scroll sideways so a long chain list stays on one line.
                Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Exactly one chip is selected, the one equal to the session's chain; tapping
                    // a chip only tells the model, and the selection follows once the session flow
                    // emits the new chain.
                    picker.chains.forEach { chain ->
                        FilterChip(
                            selected = session.chain == chain,
                            onClick = { model.onChain(chain) },
                            label = { Text(chainName(chain)) },
                            modifier = Modifier.testTag("add_chain_$chain"),
                        )
                    }
                }
            }
            // The field shows the session's address, not local state, so every keystroke goes
            // through model.onAddress and comes back through the session flow.
            OutlinedTextField(
                value = session.address,
                onValueChange = { model.onAddress(it) },
                singleLine = true,
                label = { Text("Contract address") },
                modifier = Modifier.fillMaxWidth().testTag("add_asset_address"),
            )
            // Only the view state's phase picks what appears between the field and the button; the
            // button itself is drawn in all four phases.
            when (val phase = view.phase) {
                GemAddAssetPhase.Loading -> CircularProgressIndicator(Modifier.testTag("add_asset_loading"))
                // The found token in the first commit's AssetRowComponents.IconTitleRow: its icon, its
                // name (the row's default title), its symbol and chain below.
                is GemAddAssetPhase.Found -> AssetRowComponents.IconTitleRow(
                    AssetIdValue(phase.asset),
                    ButtonSize.Single,
                    Modifier.testTag("add_asset_found"),
                    null,
                    SupportingText(phase.asset.symbol + " · " + chainName(session.chain ?: "")),
                    null,
                    currentComposer,
                    0,
                    8,
                )
                // A lookup that found nothing shows this error-coloured line; the Add button
                // stays, but its enabled state comes from canAdd.
                GemAddAssetPhase.Failed -> Text("No token found", style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.error, modifier = Modifier.testTag("add_asset_failed"))
                // Idle, before any address is looked up, draws nothing.
                GemAddAssetPhase.Idle -> Unit
            }
            // Disabled while an add is running, so a second tap cannot start a second add before
            // the first one ends.
            Button(onClick = { model.add() }, enabled = view.canAdd && !session.isAdding, modifier = Modifier.fillMaxWidth().testTag("add_asset_add")) {
                // The button's only content is its label.
                Text("Add")
            }
        }
    }
}

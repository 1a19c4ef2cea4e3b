/*
 * Compose screens for the address book: a contact list, and a contact editor that switches between
 * a form, an emoji picker and an address step. Each screen collects view-model state flows and
 * calls back into the view model on taps; leaving goes through onOpen, onAdd, onDone and onBack.
 * The editor's mode decides which step draws. Inside a step, both the system back and the Back
 * button close the step instead of leaving. The address step and the network picker share one
 * chain view model, whose search text is cleared whenever a chain is picked or a step closes.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.contacts.viewmodels.ContactChainSelectViewModel
import com.brireria.android.features.contacts.viewmodels.ContactEditorViewModel
import com.brireria.android.features.contacts.viewmodels.ContactsViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemContactAddressField
import uniffi.gemstone.GemContactAvatarImage
import uniffi.gemstone.GemListPhase

/** The address book opened from preferences. */
data object ContactsRoute : Route

/** Adds a contact ([contactId] null) or edits the stored one. */
data class ContactEditorRoute(val contactId: String?) : Route

/** The picture of a contact as text: its emoji, or its initials. */
fun avatarText(avatar: GemContactAvatarImage): String = when (avatar) {
    is GemContactAvatarImage.Emoji -> avatar.emoji
    is GemContactAvatarImage.Image -> avatar.initials
    is GemContactAvatarImage.Initials -> avatar.text
    // Placeholder carries no text of its own, so it shows as a bullet.
    GemContactAvatarImage.Placeholder -> "•"
}

/** A contact's picture: its image (an emoji is stored drawn into one), else its text. */
@Composable
private fun ContactAvatar(avatar: GemContactAvatarImage, style: TextStyle = LocalTextStyle.current) {
    // Only the Image case draws a picture, cropped into a 40dp square. Every other avatar, Emoji
    // included, is drawn as its text in the caller's style, which defaults to the surrounding text
    // style.
    if (avatar is GemContactAvatarImage.Image) RemoteImages.image(avatar.imageUrl, Modifier.size(40.dp).testTag("contact_image"), ContentScale.Crop, RemoteImages.DEFAULT)
    else Text(text = avatarText(avatar), style = style)
}

/**
 * The contacts: one row a contact (its picture, name and description or address count) that opens
 * it ([onOpen]); each can be deleted; [onAdd] starts a new one. With no contacts, the core's empty
 * state.
 */
@Composable
fun ContactsScreen(viewModel: ContactsViewModel, onOpen: (String) -> Unit, onAdd: () -> Unit, onBack: () -> Unit) {
    // Both flows are collected, so the screen recomposes whenever the list or the error changes.
    val state by viewModel.state.collectAsState()
    val error by viewModel.error.collectAsState()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("contacts")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(text = "Back") }
            Text(text = "Contacts", style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            TextButton(onClick = onAdd, modifier = Modifier.testTag("add_contact")) { Text(text = "Add") }
        }
        // The error row appears only while an error is set; its Done button clears the error
        // through the view model, which removes the row.
        error?.let {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(text = it, color = MaterialTheme.colorScheme.error, modifier = Modifier.weight(1f))
                TextButton(onClick = viewModel::clearError) { Text(text = stringResource(R.string.common_done)) }
            }
        }
        (state.phase as? GemListPhase.Empty)?.let { empty ->
            Text(text = emptyText(empty.state.title.name), modifier = Modifier.padding(16.dp).testTag("contacts_empty"))
        }
        // Rows keep the order of state.items. A row's id goes to onOpen on a tap and into its
        // delete button's test tag. The supporting slot is left out when the row has no subtitle.
        for (item in state.items) {
            ListItem(
                headlineContent = { Text(text = item.row.title) },
                supportingContent = item.row.subtitle?.let { subtitle -> { Text(text = subtitle) } },
                leadingContent = { ContactAvatar(item.row.avatar) },
                trailingContent = {
                    TextButton(onClick = { viewModel.delete(item) }, modifier = Modifier.testTag("delete_${item.id}")) {
                        Text(text = stringResource(R.string.common_delete))
                    }
                },
                modifier = Modifier.clickable { onOpen(item.id) }.testTag("contact_row"),
            )
        }
    }
}

/**
 * Turns an empty-state title key into text. CONTACTS_TITLE gets a fixed sentence; any other key is
 * lowercased with underscores as spaces, so SOME_KEY becomes "some key".
 */
private fun emptyText(key: String): String = when (key) {
    "CONTACTS_TITLE" -> "No contacts yet"
    else -> key.lowercase().replace('_', ' ')
}

/**
 * The contact editor: name, description, picture (an emoji, or none) and the addresses (each opens
 * for editing or is removed; "Add address" starts one). The address step picks the network from
 * [chains], takes the address (typed, or scanned through [onScan]) and a memo where the network
 * has one. [onDone] runs after a save or a delete.
 */
@Composable
fun ContactEditorScreen(
    viewModel: ContactEditorViewModel,
    chains: ContactChainSelectViewModel,
    onScan: (((String) -> Unit) -> Unit)?,
    onDone: () -> Unit,
    onBack: () -> Unit,
) {
    val data by viewModel.state.collectAsState()
    val session = data.session
    // Leaving a step (also from the network picker) drops the picker's search: the next address lists, and names, every network.
    val closeStep = { viewModel.closeStep(); chains.onQuery("") }
    // The handler is enabled only outside the form, so in the avatar or address step system back
    // closes the step. In the form the handler is off and system back is left to the rest of the
    // app.
    BackHandler(enabled = data.mode != ContactEditorViewModel.Mode.Form) { closeStep() }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("contact_editor")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Matches the system back: from the form it leaves through onBack, from any other step
            // it only closes that step.
            TextButton(onClick = { if (data.mode == ContactEditorViewModel.Mode.Form) onBack() else closeStep() }) { Text(text = "Back") }
            Text(text = if (viewModel.isEditing) "Edit contact" else "New contact", style = MaterialTheme.typography.titleLarge)
        }
        data.error?.let {
            Text(text = it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp).testTag("contact_error"))
        }
        // Until a session exists no step can draw. The header and any error still show, plus an
        // ellipsis while loading.
        if (session == null) {
            if (data.isLoading) Text(text = "…", modifier = Modifier.padding(16.dp))
            return@Column
        }
        when (data.mode) {
            ContactEditorViewModel.Mode.Address -> AddressStep(viewModel, chains, onScan)
            ContactEditorViewModel.Mode.Avatar -> {
                Row(modifier = Modifier.padding(16.dp)) {
                    // Tapping an emoji hands it to the view model; these eight are the only
                    // pictures the picker offers.
                    for (emoji in listOf("😀", "😎", "🦊", "🐳", "🌟", "🔥", "💼", "🏠")) {
                        TextButton(onClick = { viewModel.onEmoji(emoji) }) { Text(text = emoji) }
                    }
                }
            }
            ContactEditorViewModel.Mode.Form -> {
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 16.dp)) {
                    // The avatar is drawn in the larger headline style here, next to the buttons
                    // that open the emoji step or clear the picture.
                    ContactAvatar(session.avatarImage(), MaterialTheme.typography.headlineMedium)
                    TextButton(onClick = viewModel::openAvatar, modifier = Modifier.testTag("contact_avatar")) { Text(text = "Picture") }
                    TextButton(onClick = viewModel::removeAvatar) { Text(text = "Remove picture") }
                }
                OutlinedTextField(
                    value = session.name, onValueChange = viewModel::onNameChanged, label = { Text(text = "Name") },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("contact_name"),
                )
                OutlinedTextField(
                    value = session.description, onValueChange = viewModel::onDescriptionChanged, label = { Text(text = "Description") },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("contact_description"),
                )
                // Each address row opens that address for editing on a tap. Its delete button
                // passes only the address id to the view model.
                for (row in session.addressRows()) {
                    ListItem(
                        headlineContent = { Text(text = row.chain.title) },
                        supportingContent = { Text(text = row.shortAddress) },
                        trailingContent = {
                            TextButton(onClick = { viewModel.deleteAddress(row.address.id) }) { Text(text = stringResource(R.string.common_delete)) }
                        },
                        modifier = Modifier.clickable { viewModel.editAddress(row.address) }.testTag("contact_address"),
                    )
                }
                TextButton(onClick = viewModel::addAddress, modifier = Modifier.padding(horizontal = 8.dp).testTag("add_address")) { Text(text = "Add address") }
                // Save is off while the session cannot save or a save is running, so a second tap
                // cannot start another save. onDone runs from the view model's callback after the
                // save.
                Button(
                    onClick = { viewModel.save { onDone() } },
                    enabled = session.canSave() && !session.isSaving,
                    modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("save_contact"),
                ) { Text(text = "Save") }
                // Deleting is offered only when editing a stored contact; a new contact has
                // nothing to delete.
                if (viewModel.isEditing) {
                    TextButton(onClick = { viewModel.delete(onDone) }, modifier = Modifier.padding(horizontal = 8.dp).testTag("delete_contact")) {
                        Text(text = stringResource(R.string.common_delete), color = MaterialTheme.colorScheme.error)
                    }
                }
            }
        }
    }
}

/** One address of the contact: network, address and (for networks that take one) memo. */
@Composable
private fun AddressStep(viewModel: ContactEditorViewModel, chains: ContactChainSelectViewModel, onScan: (((String) -> Unit) -> Unit)?) {
    val data by viewModel.state.collectAsState()
    val address by viewModel.addressForm.address.collectAsState()
    // Nothing draws until the view model holds an address session.
    val addressSession = data.addressSession ?: return
    // rememberSaveable keeps the picker open across configuration changes.
    var picking by rememberSaveable { mutableStateOf(false) }
    if (picking) {
        // A pick sets the chain, clears the search so the next list is complete, and returns to
        // the address fields.
        ContactChainSelect(chains) { chain ->
            viewModel.onChainChanged(chain)
            chains.onQuery("")
            picking = false
        }
        return
    }
    // The title comes from the row matching the session's chain. If the current, possibly
    // filtered, list has no such row, the raw chain id shows instead.
    val chainTitle = chains.list.collectAsState().value.rows.firstOrNull { it.chain == addressSession.chain }?.title ?: addressSession.chain
    ListItem(
        headlineContent = { Text(text = "Network") },
        trailingContent = { Text(text = chainTitle) },
        modifier = Modifier.clickable { picking = true }.testTag("address_network"),
    )
    // The address and memo inputs appear only for the fields the session lists for the chosen
    // network.
    if (GemContactAddressField.ADDRESS in addressSession.fields) {
        OutlinedTextField(
            value = address, onValueChange = viewModel::updateAddress, label = { Text(text = stringResource(R.string.common_address)) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("address_input"),
        )
    }
    // onScan is given the view model's onScanned to call with the scanned text. With no onScan,
    // the Scan button is hidden.
    if (onScan != null) {
        TextButton(onClick = { onScan(viewModel::onScanned) }, modifier = Modifier.padding(horizontal = 8.dp)) { Text(text = "Scan") }
    }
    if (GemContactAddressField.MEMO in addressSession.fields) {
        OutlinedTextField(
            value = addressSession.memo, onValueChange = viewModel::onMemoChanged, label = { Text(text = "Memo") },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("address_memo"),
        )
    }
    // Enabled once the address has any non-blank text; the memo is not checked here.
    Button(
        onClick = viewModel::saveAddress, enabled = address.isNotBlank(),
        modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("save_address"),
    ) { Text(text = stringResource(R.string.common_done)) }
}

/** The network picker: a search field over the chains; a tap picks one. */
@Composable
fun ContactChainSelect(viewModel: ContactChainSelectViewModel, onSelect: (String) -> Unit) {
    val query by viewModel.query.collectAsState()
    val list by viewModel.list.collectAsState()
    OutlinedTextField(
        value = query, onValueChange = viewModel::onQuery, label = { Text(text = "Search") },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("chain_search"),
    )
    // Rows come from the view model's current list, which follows the query; a tap passes the
    // row's chain to onSelect.
    for (row in list.rows) {
        ListItem(headlineContent = { Text(text = row.title) }, modifier = Modifier.clickable { onSelect(row.chain) }.testTag("chain_${row.chain}"))
    }
}

/*
 * Draws two collectible screens and names the collectible actions. CollectionsScreen collects the
 * collections view model's screen, refresh and error flows. It calls onAppear once per view model,
 * then draws a phase message followed by the core's rows and an optional unverified row, routing
 * each tap by the kind of item. CollectibleScreen turns the collectible view model's load state
 * into a failure message or a keyed list: header buttons, image action buttons, an optional
 * description, then one block per section, with the section's position in its keys. actionTitle
 * supplies the button and menu text for both paths.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.nft.viewmodels.CollectibleViewModel
import com.brireria.android.features.nft.viewmodels.CollectionsViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemCollectibleAction
import uniffi.gemstone.GemCollectibleMenuRow
import uniffi.gemstone.GemCollectibleSection
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemNftItem

/**
 * The wallet's collections (or one collection's collectibles): the rows the native core lays out,
 * an unverified-collections row, the empty or failed state; a tap opens a collection
 * ([onOpenCollection]) or a collectible ([onOpenAsset]), the unverified row those collections ([onOpenUnverified]).
 */
@Composable
fun CollectionsScreen(
    viewModel: CollectionsViewModel,
    onOpenCollection: (String) -> Unit,
    onOpenAsset: (String) -> Unit,
    onOpenUnverified: () -> Unit,
    onBack: () -> Unit,
) {
    // The context resolves string resources, and the core texts go through PromptMapper.
    val context = LocalContext.current
    // Null until the view model has a screen. The title falls back to the generic collections
    // string, and only the error line can show.
    val screen by viewModel.screen.collectAsState()
    val refreshing by viewModel.isRefreshing.collectAsState()
    // A non-null error is drawn above everything else, including rows that are already loaded.
    val error by viewModel.error.collectAsState()
    // Keyed on the view model, so onAppear runs once for each instance, not on every
    // recomposition; it runs again only if a different view model is passed.
    LaunchedEffect(viewModel) { viewModel.onAppear() }
    // The core's title text when a screen exists, otherwise the generic collections string.
    val title = screen?.let { PromptMapper.text(it.title, context) } ?: context.getString(R.string.nft_collections)
    ListComposables.scaffold(
        title = title,
        onBack = onBack,
        loading = refreshing,
        actions = { TextButton(onClick = { viewModel.refresh() }) { Text(context.getString(R.string.common_refresh)) } },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
            // Without a screen, the column stops after the error line.
            val current = screen ?: return@Column
            // The phase adds a message above the list but does not replace it. For Empty, the
            // title's enum name loses its _TITLE suffix before PromptMapper turns it into words,
            // so ASSET_TITLE is passed as ASSET. For Error, the error is first mapped and then
            // turned into a user message.
            when (val phase = current.phase) {
                is GemListPhase.Empty -> Text(PromptMapper.words(phase.state.title.name.removeSuffix("_TITLE")), modifier = Modifier.padding(16.dp))
                is GemListPhase.Error -> Text(getErrorMessage(mapError(phase.error), context), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
                GemListPhase.Rows -> Unit
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // Row ids are the list keys, so the core's rows must have distinct ids.
                items(current.items, key = { it.row.id }) { entry ->
                    val row = entry.row
                    ListItem(
                        headlineContent = { Text(row.title) },
                        supportingContent = row.countText?.let { { Text(it) } },
                        trailingContent = if (row.isVerified) null else { { Icon(painterResource(R.drawable.ic_warning), contentDescription = context.getString(R.string.asset_verification_unverified)) } },
                        modifier = Modifier.clickable {
                            // Both item kinds are handled: a collection opens by its collection id
                            // and an asset by its asset id.
                            when (val item = entry.item) {
                                is GemNftItem.Collection -> onOpenCollection(item.data.collection.id)
                                is GemNftItem.Asset -> onOpenAsset(item.data.asset.id)
                            }
                        },
                    )
                }
                // Appended after the core's rows, and only when the screen carries an unverified
                // row; its count text is shown at the end.
                current.unverifiedRow?.let { unverified ->
                    item(key = "unverified") {
                        ListItem(
                            headlineContent = { Text(context.getString(R.string.asset_verification_unverified)) },
                            trailingContent = { Text(unverified.countText) },
                            modifier = Modifier.clickable(onClick = onOpenUnverified),
                        )
                    }
                }
            }
        }
    }
}

/** One collectible: its name, collection, attributes and the actions the native core offers. */
@Composable
fun CollectibleScreen(viewModel: CollectibleViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(viewModel) {
        // Each message is cast to ToastMessage. The collector waits while showSnackbar suspends,
        // so messages show one after another and are not dropped.
        viewModel.messages.collect { message -> snackbar.showSnackbar((message as ToastMessage).text) }
    }
    // The loaded value as CollectibleUiState, or null. The title then falls back to empty and the
    // subtitle is left out.
    val loaded = dataOf(state) as CollectibleUiState?
    ListComposables.scaffold(
        title = loaded?.data?.asset?.name ?: "",
        subtitle = loaded?.data?.collection?.name,
        onBack = onBack,
        loading = state == LoadValue.Loading,
        snackbarHostState = snackbar,
    ) { padding ->
        val current = state
        // A failure replaces the whole list with its message.
        if (current is LoadValue.Failed) {
            Text(current.message, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(padding).padding(16.dp))
            return@scaffold Unit
        }
        // Nothing more is drawn until data is loaded; the scaffold's loading flag covers the
        // Loading state.
        val data = loaded ?: return@scaffold Unit
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item(key = "header") {
                // The first commit's collectible header (HeaderButtonsKt.HeaderActionButtons): the
                // core's header buttons, its "more" button opening the collectible's menu rows
                // (refresh, report...). Sending a collectible has no flow in the app (no job of the
                // list), so the send button's click does nothing, as the home screen's SendCollectible.
                HeaderButtonsKt.HeaderActionButtons(
                    data.details.header,
                    data.details.actions,
                    { Unit },
                    { row: Any? -> viewModel.onAction((row as GemCollectibleMenuRow).action) },
                    currentComposer,
                    0,
                )
            }
            // One button per image action the core offers, in its order, each labelled by
            // actionTitle.
            item(key = "actions") {
                Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
                    for (action in data.details.imageActions) {
                        TextButton(onClick = { viewModel.onAction(action) }) { Text(actionTitle(action, context)) }
                    }
                }
            }
            // The description item is added only when the text has something besides whitespace.
            data.data.asset.description?.takeIf { it.isNotBlank() }?.let { description ->
                item(key = "description") { Text(description, modifier = Modifier.padding(16.dp)) }
            }
            // Sections keep the core's order. The index goes into every key so that two sections
            // of the same kind stay apart: Info sections at positions 0 and 2 give keys such as
            // info0:1 and info2:1.
            for ((index, group) in data.details.sections.withIndex()) {
                when (val section = group.section) {
                    is GemCollectibleSection.Info -> items(section.rows.size, key = { "info$index:$it" }) { row ->
                        val (title, value, subtitle) = GemListRowHost.texts(section.rows[row], context)
                        // Only identifier rows respond to a tap, which copies their copy value;
                        // other info rows use a plain Modifier.
                        ListItem(headlineContent = { Text(title) }, supportingContent = subtitle?.let { { Text(it) } }, trailingContent = value?.let { { Text(it) } },
                            modifier = (section.rows[row] as? uniffi.gemstone.GemListRow.Identifier)?.let { id -> Modifier.clickable { copyText(context, id.copy.value) } } ?: Modifier)
                    }
                    is GemCollectibleSection.Attributes -> {
                        // The first commit's attribute rows (GemListItemLambda kind 0: name and value, dates formatted).
                        val rows = GemListItemLambda(section.attributes, section.attributes.size, 0)
                        // The rows object is built once per Attributes section, and each item
                        // calls it with its own index.
                        items(section.attributes.size, key = { "attr$index:$it" }) { row -> rows.invoke(this, row, currentComposer, 0) }
                    }
                    is GemCollectibleSection.Links -> items(section.links.size, key = { "link$index:$it" }) { link ->
                        ListItem(headlineContent = { Text(PromptMapper.words(section.links[link].linkType.name)) }, supportingContent = { Text(section.links[link].host ?: section.links[link].url) },
                            modifier = Modifier.clickable { openUrl(context, section.links[link].url) }) // a link opens, as TaggedAction kind 25
                    }
                    is GemCollectibleSection.Status -> item(key = "status$index") {
                        // SUSPICIOUS gets its own string; every other status shows the unverified
                        // string.
                        ListItem(headlineContent = { Text(context.getString(if (section.status == uniffi.gemstone.VerificationStatus.SUSPICIOUS) R.string.asset_verification_suspicious else R.string.asset_verification_unverified)) })
                    }
                }
            }
        }
    }
}

/** A collectible action's title (the image actions' buttons, the header's menu rows: ContentSwitchLambda). */
fun actionTitle(action: GemCollectibleAction, context: android.content.Context): String = when (action) {
    // The three actions with app strings take them from resources; REPORT instead takes the words
    // of its enum name through PromptMapper.
    GemCollectibleAction.SAVE_IMAGE -> context.getString(R.string.nft_save_to_photos)
    GemCollectibleAction.SET_AVATAR -> context.getString(R.string.nft_set_as_avatar)
    GemCollectibleAction.REFRESH -> context.getString(R.string.common_refresh)
    GemCollectibleAction.REPORT -> PromptMapper.words(action.name)
}

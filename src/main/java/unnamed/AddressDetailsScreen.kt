/*
 * Address page driven by AddressDetailsViewModel: the screen draws the model's sections through
 * ListSections and turns row taps into clipboard copies or opened links. The title and the top-bar
 * copy button prefer the loaded details and fall back to the model's own chain and address while
 * details are still null. copyText is the shared clipboard helper, also used by other screens.
 */
@file:JvmName("AddressDetailsScreens")

package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.brireria.android.features.assets.viewmodels.address.AddressDetailsViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemListRow

/**
 * An address's details (AddressDetailsViewModel): the native core's sections (name, address with
 * copy, explorer, balances). A copy row puts its value on the clipboard, an explorer or url row
 * opens its page ([onOpenUrl], the browser by default); the refresh button reloads the address.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddressDetailsScreen(model: AddressDetailsViewModel, onBack: () -> Any?, onOpenUrl: ((String) -> Any?)? = null) {
    // The rows come as ready sections from the model; this screen adds no rows of its own.
    val sections by model.sections.collectAsState()
    // Null until the address details are loaded.
    val details by model.details.collectAsState()
    val context = LocalContext.current
    // A caller-given onOpenUrl takes over every link opened here; without one each link goes to
    // the system browser through openUrl.
    val open: (String) -> Unit = { url -> if (onOpenUrl != null) onOpenUrl(url) else openUrl(context, url) }
    Scaffold(
        modifier = Modifier.testTag("address_details"),
        topBar = {
            TopAppBar(
                title = { Text(details?.name ?: chainName(model.chain)) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
                },
                actions = {
                    IconButton(onClick = { copyText(context, details?.copy?.value ?: model.address) }, modifier = Modifier.testTag("address_copy")) {
                        // The top-bar copy copies the details' copy value once loaded, else the
                        // raw address the model was opened with.
                        Icon(painterResource(R.drawable.ic_content_copy), contentDescription = null)
                    }
                    IconButton(onClick = { model.refresh() }, modifier = Modifier.testTag("address_refresh")) {
                        // Refresh asks the model to load the address again; the sections update
                        // through the same flow.
                        Icon(painterResource(R.drawable.ic_refresh), contentDescription = null)
                    }
                },
            )
        },
    ) { padding ->
        ListSections(
            sections,
            modifier = Modifier.fillMaxSize().padding(padding),
            onRow = { row ->
                when (row) {
                    is GemListRow.Address -> copyText(context, row.copy.value)
                    is GemListRow.Identifier -> copyText(context, row.copy.value)
                    is GemListRow.Explorer -> open(row.url)
                    is GemListRow.Url -> open(row.url)
                    else -> Unit
                }
            },
        )
    }
}

/** Puts [text] on the clipboard ([clipboard], the system one by default), under [label] (the text itself by default). */
fun copyText(context: Context, text: String, label: String = text, clipboard: ClipboardManager = Clipboards.manager(context)) {
    // The label defaults to the copied text, so copying "0xabc" uses "0xabc" as the clip's label
    // too.
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import uniffi.gemstone.GemNameIndicator

/**
 * The recipient section's fields (RecipientFieldContent, the first commit's LazyColumn item of the
 * transfer's recipient step): the address-or-name field and the memo field, each with a scan button.
 * Their bodies are not in the first commit; the parameters are the first commit's calls'
 * (RecipientFields.renderOutlinedTextField, ComposeHelpers2.renderMemoField), in their order.
 */
object RecipientFieldComposables {
    /**
     * The address (or name) field: [supportingText] under it (the resolved name or why the
     * recipient is not valid), the name lookup's [indicator] (a spinner while it resolves, a check
     * once resolved, the field in error when it failed) and a scan button ([onScan]) at the end;
     * the keyboard's done action runs [onValidate]. [readOnly] and [placeholder] are defaulted at
     * the only call (their roles are not told by the first commit).
     */
    @Composable
    @JvmStatic
    fun ColumnScope.AddressField(
        value: String,
        label: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        indicator: GemNameIndicator? = null,
        supportingText: String? = null,
        readOnly: Boolean = false,
        placeholder: String? = null,
        onScan: (() -> Unit)? = null,
        onValidate: (() -> Unit)? = null,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text(label) },
            placeholder = placeholder?.let { text -> { Text(text) } },
            readOnly = readOnly,
            singleLine = true,
            isError = indicator == GemNameIndicator.ERROR,
            supportingText = supportingText?.let { text -> { Text(text) } },
            trailingIcon = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    when (indicator) {
                        GemNameIndicator.LOADING -> CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
                        GemNameIndicator.SUCCESS -> Icon(
                            painterResource(R.drawable.ic_check_circle), contentDescription = null,
                            tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(20.dp),
                        )
                        GemNameIndicator.ERROR -> Icon(
                            painterResource(R.drawable.ic_error), contentDescription = stringResource(R.string.errors_error),
                            tint = MaterialTheme.colorScheme.error, modifier = Modifier.size(20.dp),
                        )
                        null -> Unit
                    }
                    if (onScan != null) ScanButton(onScan)
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onValidate?.invoke() }),
            modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        )
    }

    /** The memo field, with a scan button ([onScan]) at its end. */
    @Composable
    @JvmStatic
    fun MemoField(value: String, label: String, onValueChange: (String) -> Unit, modifier: Modifier? = null, onScan: (() -> Unit)? = null) {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            label = { Text(label) },
            singleLine = true,
            trailingIcon = onScan?.let { scan -> { ScanButton(scan) } },
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp),
        )
    }

    @Composable
    private fun ScanButton(onScan: () -> Unit) {
        IconButton(onClick = onScan) {
            Icon(painterResource(R.drawable.ic_qr_code_scanner), contentDescription = stringResource(R.string.wallet_scan_qr_code))
        }
    }
}

/** The first commit's name for the memo field (RecipientFieldContent calls it with its $changed/$default). */
object ComposeHelpers2 {
    @Composable
    @JvmStatic
    fun renderMemoField(value: String, label: String, onValueChange: (String) -> Unit, modifier: Modifier? = null, onScan: (() -> Unit)? = null) {
        RecipientFieldComposables.MemoField(value, label, onValueChange, modifier, onScan)
    }
}

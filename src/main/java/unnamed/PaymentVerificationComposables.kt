/*
 * Draws the merchant verification screen of a payment link from three view model flows: the page
 * url, an error and the verification outcome. The web view shows the page and reports back through
 * the view model's verification callbacks. The outcome decides whether the failure line shows and
 * whether continue is enabled. Continue asks the view model to go on, and [onContinue] runs only
 * when the view model hands back a target. Done calls [onAction] at any outcome.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.transfer.viewmodels.confirm.PaymentVerificationViewModel
import com.duewallet.app.R

/**
 * The merchant verification step of a payment link: the verification page, then continue (enabled
 * once the merchant passed), which hands the prepared payment target to [onContinue]; [onAction]
 * leaves the flow.
 */
object PaymentVerificationComposables {
    @Composable
    @JvmStatic
    fun paymentVerification(onAction: () -> Any?, onContinue: ValueCallback2, viewModel: PaymentVerificationViewModel) {
        val context = LocalContext.current
        // Each of the three flows is read as state, so a new url, error or outcome recomposes the
        // column.
        val url by viewModel.urlFlow.collectAsState()
        val error by viewModel.errorFlow.collectAsState()
        val outcome by viewModel.verificationState.state.collectAsState()
        Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.info_payment_verification_title), style = MaterialTheme.typography.titleLarge)
            Text(stringResource(R.string.info_payment_verification_description), style = MaterialTheme.typography.bodyMedium)
            // Weight 1f gives the web view all the height left over after the texts and buttons.
            VerificationWebView.render(url, viewModel.verificationCallbacks, Modifier.fillMaxWidth().weight(1f))
            // This generic line covers a failed outcome. The error flow below is shown on its own,
            // so both lines can appear together.
            if (outcome == PaymentVerificationState.Outcome.Failed) {
                Text(stringResource(R.string.errors_error_occurred), color = MaterialTheme.colorScheme.error)
            }
            // A null error shows nothing. Otherwise its prompt is resolved with the current
            // context.
            error?.let { Text(it.prompt(context), color = MaterialTheme.colorScheme.error) }
            // Enabled only at Verified, so both Pending and Failed keep it disabled. The target is
            // handed on from inside the view model's callback.
            Button(
                onClick = { viewModel.continuePayment { target -> onContinue(target) } },
                enabled = outcome == PaymentVerificationState.Outcome.Verified,
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(stringResource(R.string.common_continue))
            }
            // The result of onAction is dropped; wrapping it gives the button the () -> Unit it
            // takes.
            TextButton(onClick = { onAction() }, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.common_done))
            }
        }
    }
}

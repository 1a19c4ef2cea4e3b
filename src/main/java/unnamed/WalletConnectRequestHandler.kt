/*
 * Handles one WalletConnect request by dispatching its method and params for the session on the
 * view model's dispatcher, then acting on the outcome. Ignored requests are rejected and responses
 * are encoded and sent. Failures are reported locally and answered with a JSON-RPC error, and
 * account additions update the session namespace.
 */
package unnamed

import com.duewallet.app.R
import com.brireria.android.features.wallet_connector.viewmodels.WalletConnectorRequestViewModel
import kotlinx.coroutines.withContext
import uniffi.gemstone.BrireRiaConnectFailure
import uniffi.gemstone.BrireRiaConnectOutcome

internal class WalletConnectRequestHandler(
    private val viewModel: WalletConnectorRequestViewModel,
    private val request: RequestRejector,
    private val onError: (String) -> Unit,
    private val session: WalletConnectSession,
) {
    suspend fun handle() {
        // The topic is read before dispatch and used only for adding a session account.
        val sessionTopic = request.topic

        when (val outcome = withContext(viewModel.dispatcher) {
            viewModel.walletConnect.dispatch(session, request.method, request.params)
        }) {
            BrireRiaConnectOutcome.Ignored -> {
                viewModel.rejector.reject(request)
            }
            is BrireRiaConnectOutcome.Respond -> {
                viewModel.respond(request, ResponseEncoder.encode(outcome.response), onError)
            }
            is BrireRiaConnectOutcome.Fail -> {
                val description = when (val failure = outcome.failure) {
                    is BrireRiaConnectFailure.Failed -> ErrorTexts.format(failure.error, viewModel.context)
                    // Expired and malicious-origin failures map to fixed string resources, unlike
                    // Failed, which formats its own error.
                    BrireRiaConnectFailure.Expired -> viewModel.context.getString(R.string.wallet_connect_request_expired)
                    BrireRiaConnectFailure.MaliciousOrigin -> viewModel.context.getString(R.string.errors_connections_malicious_origin)
                }
                // The localized text goes to onError, while the peer receives the outcome's own
                // error code and message.
                onError(description)
                viewModel.respond(request, JsonRpcError(outcome.error.code, outcome.error.message), onError)
            }
            is BrireRiaConnectOutcome.AddSessionAccount -> {
                // The callback also runs when no session matches the topic
                viewModel.repository.addSessionNamespace(sessionTopic, outcome.account) {
                    viewModel.onSessionAccountAdded(request, onError)
                }
            }
        }
    }
}

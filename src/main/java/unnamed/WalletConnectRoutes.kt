package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.platform.LocalContext
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.brireria.android.App
import com.brireria.android.features.transfer.presents.ConfirmScreen
import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel
import com.brireria.android.features.transfer.viewmodels.confirm.GemSubmittedTransfer
import com.brireria.android.features.wallet_connector.viewmodels.AuthRequestViewModel
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionProposalViewModel
import com.brireria.android.features.wallet_connector.viewmodels.ConnectionsViewModel
import com.brireria.android.features.wallet_connector.viewmodels.WalletConnectorRequestViewModel
import com.brireria.android.ui.navigation.routes.ConnectionsRoute
import com.valtatix.sign.storage.MemorySignStore
import com.valtatix.sign.storage.SharedPreferencesSignStore
import com.valtatix.sign.storage.SignStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import uniffi.gemstone.BrireRiaConnectTransactionRequest
import uniffi.gemstone.Config
import uniffi.gemstone.GemConfirmTransferService
import uniffi.gemstone.GemSubmitResult

// The app's WalletConnect client and the screens its events open: a dapp's proposal,
// request or sign-in goes on the navigator's stack as a route holding the event.

data class ConnectionProposalRoute(val proposal: PendingProposal) : Route
data class WalletConnectRequestRoute(val request: RequestRejector) : Route
data class AuthRequestRoute(val request: SessionAuthRequest) : Route

/** The preferences file the client keeps its keys, pairings and sessions in. */
private const val SIGN_STORE_PREFS = "wallet_connect"

/**
 * The app's one WalletConnect client over the registry's repository, with the native core's config
 * (project id and the wallet's metadata) and the relay address of the `wc.relay.url` setting, else
 * WalletConnect's relay. Its keys and sessions are kept in encrypted preferences, so sessions
 * outlive the process; where those cannot be opened (no Keystore) they last as long as the process.
 */
fun createWalletConnectClient(context: Context, registry: ServiceRegistry): WalletConnectClient =
    WalletConnectClient(
        registry.walletConnectRepository.get() as WalletConnectRepository,
        { Config().use { it.getWalletConnectConfig() } },
        CoroutineScope(SupervisorJob() + Dispatchers.IO),
        store = signStore(context),
    )

private fun signStore(context: Context): SignStore = try {
    val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
    SharedPreferencesSignStore(
        EncryptedSharedPreferences.create(
            context,
            SIGN_STORE_PREFS,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        ),
    )
} catch (error: Exception) {
    Log.w("WalletConnect", "encrypted store unavailable, sessions last for this process only", error)
    MemorySignStore()
}

/** Starts the client (a wallet is open: this runs in the wallet root) and pairs with [uri] when given. */
suspend fun WalletConnectClient.startAndPair(uri: String? = null) {
    withContext(Dispatchers.IO) { start() }
    if (uri != null) pair(uri)
}

/**
 * While a wallet is open (also under the app lock): the client runs, and each proposal, request and
 * sign-in it hears opens its screen (one heard while no activity showed opens once one does).
 */
@Composable
fun WalletConnectEvents(navigator: WalletNavigator) {
    val app = LocalContext.current.applicationContext as App
    LaunchedEffect(navigator) {
        val client = app.walletConnectClient
        client.startAndPair()
        client.repository.screens.receiveAsFlow().collect { event ->
            when (event) {
                is PendingProposal -> navigator.navigate(ConnectionProposalRoute(event))
                is RequestRejector -> navigator.navigate(WalletConnectRequestRoute(event))
                is SessionAuthRequest -> navigator.navigate(AuthRequestRoute(event))
            }
        }
    }
}

/** The WalletConnect screens of the routes above; false for another route. */
@Composable
fun WalletConnectRouteScreen(navigator: WalletNavigator, route: Route): Boolean {
    val context = LocalContext.current
    val client = (context.applicationContext as App).walletConnectClient
    val back: () -> Unit = { navigator.pop() }
    when (route) {
        ConnectionsRoute -> {
            val vm = routeViewModel(route) { ConnectionsViewModel(client, context.applicationContext) }
            ScanScreen.WithScanner { scan ->
                ConnectionsScreen(vm, { scan { code -> vm.pair(code) { error -> Log.w("WalletConnect", error) } } }, back)
            }
        }
        is ConnectionProposalRoute -> {
            val vm = routeViewModel(route) { ConnectionProposalViewModel(route.proposal, client, context.applicationContext) }
            ConnectionProposalScreen(vm, back)
        }
        is WalletConnectRequestRoute -> {
            val vm = routeViewModel(route) { WalletConnectorRequestViewModel(route.request, client, it.chainRegistry.get() as ChainRegistry, context.applicationContext) }
            WalletConnectRequestScreen(vm, back) { transaction -> WalletConnectTransactionConfirm(route, vm, transaction) }
        }
        is AuthRequestRoute -> {
            val vm = routeViewModel(route) { AuthRequestViewModel(route.request, client, context.applicationContext) }
            AuthRequestScreen(vm, back)
        }
        else -> return false
    }
    return true
}

/**
 * A dapp's transaction: the transfer the wallet service made of it goes through
 * the confirm step of a transfer, for the wallet the dapp's session belongs to; what the confirm step
 * produced (the hash of the sent transaction, or the signed transaction) answers the dapp.
 */
@Composable
private fun WalletConnectTransactionConfirm(route: Route, request: WalletConnectorRequestViewModel, transaction: BrireRiaConnectTransactionRequest) {
    val context = LocalContext.current
    val params = remember(transaction) { TransferEncoding.encode(transaction.transfer) }
    if (params == null) {
        // A transfer the route text cannot carry cannot be confirmed: the dapp is told no.
        LaunchedEffect(transaction) { request.reject() }
        return
    }
    val confirm = routeViewModel(route) {
        ConfirmTransferViewModel(
            it.appScope.get() as AppCoroutineScope, it.provider154.get() as GemConfirmTransferService,
            SavedStateHandle(mapOf("params" to params)), it.getSwapServiceBundle(), SecurityPolicy(), Dispatchers.IO, context.applicationContext,
        )
    }
    // The confirm step signs with the current wallet's account.
    val app = context.applicationContext as App
    val wallet by remember(app) { (app.registry().appScope.get() as AppCoroutineScope).walletFlow }.collectAsState(null)
    when (wallet?.id) {
        null -> Unit
        transaction.wallet.id -> ConfirmScreen(confirm) { submitted -> request.approve(submitted.answer()) }
        else -> ListItem(headlineContent = { Text("Switch to ${transaction.wallet.name} to confirm this request") })
    }
}

/** What the dapp gets for a confirmed transaction: its hash once sent, or the signed transaction. */
private fun GemSubmittedTransfer.answer(): String = when (val result = result) {
    is GemSubmitResult.Sent -> result.hashes.first()
    is GemSubmitResult.Signed -> result.data.first()
}

/*
 * Reports whether the device has validated internet, as ONLINE or NO_INTERNET. Every status comes
 * from currentStatus, which reads the capabilities of the active network. While statusUpdates is
 * collected, a default-network callback re-reads the status on each availability, loss or
 * capability change, stores it in the shared state behind connectionState and sends it. Ending
 * collection unregisters the callback. With no collector, connectionState keeps its last value.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import uniffi.gemstone.ConnectionStatus

/**
 * The device's connectivity as the app shows it: ONLINE with a validated internet network,
 * NO_INTERNET otherwise. [statusUpdates] follows the system callbacks while collected and keeps
 * [connectionState] current.
 */
class ConnectionStatusObserver(context: Context) {
    private val manager = context.getSystemService(ConnectivityManager::class.java)

    /**
     * Seeded by one read at construction, so connectionState holds a status before anything
     * collects statusUpdates.
     */
    private val state = MutableStateFlow(currentStatus())

    val connectionState: StateFlow<ConnectionStatus> = state

    val statusUpdates: Flow<ConnectionStatus> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = publish()

            override fun onLost(network: Network) = publish()

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = publish()

            private fun publish() {
                val status = currentStatus()
                state.value = status
                trySend(status)
            }
        }
        // The current status goes out before the callback is registered, so a collector gets a
        // value even if no callback fires. If the callback's first publish repeats it,
        // distinctUntilChanged drops that repeat.
        send(currentStatus())
        manager?.registerDefaultNetworkCallback(callback)
        awaitClose { manager?.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    private fun currentStatus(): ConnectionStatus {
        // A missing ConnectivityManager or no active network leaves capabilities null, and that
        // reads as NO_INTERNET.
        val capabilities = manager?.let { it.getNetworkCapabilities(it.activeNetwork) }
        return if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            ConnectionStatus.ONLINE
        } else {
            ConnectionStatus.NO_INTERNET
        }
    }
}

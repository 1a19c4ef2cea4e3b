package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import coil3.network.ConnectivityChecker;

/**
 * The network-backed checker ConnectivityCheckerFactory builds when the connectivity service and the
 * ACCESS_NETWORK_STATE permission are there (Coil's own is private to coil3.network): online while the
 * active network has the internet capability.
 */
public final class NetworkConnectivityChecker implements ConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityChecker(ConnectivityManager connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isOnline() {
        Network network = this.connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = this.connectivityManager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}

/*
 * Builds a Coil connectivity checker for a context and falls back to ConnectivityChecker.ONLINE
 * when network state cannot be observed. FACTORY is one shared instance carrying
 * function-reference metadata for ConnectivityChecker(Context) in ConnectivityCheckerKt.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.net.ConnectivityManager;
import androidx.core.content.ContextCompat;
import coil3.network.ConnectivityChecker;
import coil3.network.ConnectivityCheckerKt;

public final class ConnectivityCheckerFactory extends FunctionReferenceImpl implements Function1 {

    public static final ConnectivityCheckerFactory FACTORY = new ConnectivityCheckerFactory(1, ConnectivityCheckerKt.class, "ConnectivityChecker", "ConnectivityChecker(Landroid/content/Context;)Lcoil3/network/ConnectivityChecker;", 1);


    public ConnectivityCheckerFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        Context applicationContext = context.getApplicationContext();
        ConnectivityManager systemService = applicationContext.getSystemService(ConnectivityManager.class);
        // A missing ConnectivityManager, or a permission check for network state that does not
        // return 0 (granted), gives ONLINE instead of a real checker.
        if (systemService == null || ContextCompat.checkSelfPermission(applicationContext, "android.permission.ACCESS_NETWORK_STATE") != 0) {
            return ConnectivityChecker.ONLINE;
        }
        // An exception during construction also falls back to ONLINE and is not propagated.
        try {
            return new NetworkConnectivityChecker(systemService);
        } catch (Exception ignored) {
            return ConnectivityChecker.ONLINE;
        }
    }
}

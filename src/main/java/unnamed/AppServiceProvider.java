/*
 * Supplies one ServiceRegistry per provider, built on the first get from the wrapped App under
 * double-checked locking.
 */
package unnamed;

import com.brireria.android.App;
import dagger.internal.Provider;

public final class AppServiceProvider implements Provider {
    public volatile ServiceRegistry instance;
    public final Object lock = new Object();
    public final MultiTypeWrapper holder;

    public AppServiceProvider(MultiTypeWrapper multiTypeWrapper) {
        this.holder = multiTypeWrapper;
    }

    @Override
    public final Object get() {
        // The volatile field lets later calls return without locking. The second check inside the
        // lock stops two racing threads from each building a registry.
        if (this.instance == null) {
            synchronized (this.lock) {
                if (this.instance == null) {
                    MultiTypeWrapper multiTypeWrapper = this.holder;
                    ServiceHost serviceHost = new ServiceHost((App) multiTypeWrapper.wrapped, false);
                    RegistryModule compatHelper = new RegistryModule((byte) 2);
                    this.instance = new ServiceRegistry(serviceHost, compatHelper);
                }
            }
        }
        return this.instance;
    }
}

package unnamed;

import java.util.concurrent.Executor;

/**
 * Builds a new UiDependencies on each get, pulling each dependency from its provider at that time.
 */
public final class UiDependenciesFactory implements InstanceProvider {
    public final InstanceProvider executorProvider;
    public final InstanceProvider storeProvider;
    public final ValueSource clientProvider;
    public final InstanceProvider ioProvider;
    public final InstanceProvider cacheProvider;

    public UiDependenciesFactory(
            InstanceProvider executorProvider,
            InstanceProvider storeProvider,
            ValueSource clientProvider,
            InstanceProvider ioProvider,
            InstanceProvider cacheProvider
    ) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.clientProvider = clientProvider;
        this.ioProvider = ioProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        // The casts fail if a provider supplies the wrong type.
        return new UiDependencies(
                (Executor) executorProvider.get(),
                (StoreService) storeProvider.get(),
                (PushSubscriptionManager) clientProvider.get(),
                (ExecutionContext) ioProvider.get(),
                (ExecutionContext) cacheProvider.get()
        );
    }
}

package unnamed;

import java.util.concurrent.Executor;
import dagger.internal.Provider;

/**
 * Builds a new UiDependencies on each get, pulling each dependency from its provider at that time.
 */
public final class UiDependenciesFactory implements Provider {
    public final Provider executorProvider;
    public final Provider storeProvider;
    public final ValueSource clientProvider;
    public final Provider ioProvider;
    public final Provider cacheProvider;

    public UiDependenciesFactory(
            Provider executorProvider,
            Provider storeProvider,
            ValueSource clientProvider,
            Provider ioProvider,
            Provider cacheProvider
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

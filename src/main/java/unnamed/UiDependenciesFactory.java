/*
 * Provider that builds a new DefaultScheduler on each get call, taking its executor, backend
 * registry, work scheduler, event store and synchronization guard from five injected providers.
 */
package unnamed;

import java.util.concurrent.Executor;
import dagger.internal.Provider;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UiDependenciesFactory implements Provider {
    /**
     * Providers map by constructor position, not by name: storeProvider yields the
     * BackendRegistry, clientProvider the WorkScheduler, ioProvider the EventStore and
     * cacheProvider the SynchronizationGuard.
     */
    public final Provider executorProvider;
    public final Provider storeProvider;
    public final Provider clientProvider;
    public final Provider ioProvider;
    public final Provider cacheProvider;

    public UiDependenciesFactory(
            Provider executorProvider,
            Provider storeProvider,
            Provider clientProvider,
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
        // Nothing is cached, so every call queries all five providers and constructs a new
        // scheduler; a provider that returns another type fails at its cast with
        // ClassCastException.
        return new DefaultScheduler(
                (Executor) executorProvider.get(),
                (BackendRegistry) storeProvider.get(),
                (WorkScheduler) clientProvider.get(),
                (EventStore) ioProvider.get(),
                (SynchronizationGuard) cacheProvider.get()
        );
    }
}

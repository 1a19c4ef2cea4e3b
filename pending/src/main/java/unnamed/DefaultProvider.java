/*
 * Declares a continuation-taking process method and a DEFAULT ProviderImpl built once, after
 * reading ProviderScope.INSTANCE, when the interface initialises.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DefaultProvider {
    ProviderImpl DEFAULT = createDefault();

    static ProviderImpl createDefault() {
        ProviderScope scope = ProviderScope.INSTANCE;
        return new ProviderImpl();
    }

    Object process(Continuation continuation);
}

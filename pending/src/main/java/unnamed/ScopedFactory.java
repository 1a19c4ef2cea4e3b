/*
 * Declares one factory method that builds a ScopedInstance from a saved-state store and a scope
 * provider.
 */
package unnamed;

public interface ScopedFactory {

    ScopedInstance create(SavedStateStore savedStateHandle, ScopeProvider coroutineScope);
}

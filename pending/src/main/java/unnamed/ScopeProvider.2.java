package unnamed;

import kotlin.Function;

/**
 * Supplies the function scope.
 */
public interface ScopeProvider {
    Function scope();
}

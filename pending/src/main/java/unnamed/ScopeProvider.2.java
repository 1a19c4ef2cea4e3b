package unnamed;

/**
 * Supplies the function scope.
 */
public interface ScopeProvider {
    FunctionMarker scope();
}

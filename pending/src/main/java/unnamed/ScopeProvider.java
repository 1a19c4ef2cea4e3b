package unnamed;

/**
 * Supplies the scope used by its implementers.
 */
public interface ScopeProvider {
   Scope getScope();
}

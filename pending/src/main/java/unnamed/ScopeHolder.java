/*
 * A k54 that also exposes an mm6 through getScope.
 */
package unnamed;

public interface ScopeHolder extends k54 {
    mm6 getScope();
}

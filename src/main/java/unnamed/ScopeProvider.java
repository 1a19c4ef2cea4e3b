/*
 * Contract for supplying a Koin Scope and a related scope function.
 */
package unnamed;

import kotlin.Function;
import org.koin.core.scope.Scope;

public interface ScopeProvider {
   Scope getScope();

   Function scope();
}

/*
 * Marker interface extending kotlin.Function without adding any members.
 */
package unnamed;

import kotlin.Function;

public interface SimpleLambda extends Function {
}

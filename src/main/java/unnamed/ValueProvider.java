/*
 * A Kotlin function type with no arguments, whose invoke returns one value.
 */
package unnamed;

import kotlin.Function;

public interface ValueProvider extends Function {
    Object invoke();
}

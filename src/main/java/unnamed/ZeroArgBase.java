/*
 * Base for Kotlin lambdas with no arguments, passing arity 0 to Lambda.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public abstract class ZeroArgBase extends Lambda {
    public ZeroArgBase() {
        super(0);
    }
}

/*
 * A coroutine-context key that can stand under a base key. It remembers the root of its key chain
 * for sub-key tests and casts elements through the supplied function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public abstract class AbstractKey implements CoroutineContext.Key {
    private final Function1 safeCast;
    private final CoroutineContext.Key topmostKey;

    public AbstractKey(CoroutineContext.Key key2, Function1 function1) {
        // Calling getClass here throws for a null key before any field is set.
        key2.getClass();
        this.safeCast = function1;
        // Collapses chains: if the base key is itself an AbstractKey, its root is reused, so every
        // key in the chain shares one root.
        this.topmostKey = key2 instanceof AbstractKey ? ((AbstractKey) key2).topmostKey : key2;
    }

    public final boolean isSubKey$kotlin_stdlib(CoroutineContext.Key key2) {
        key2.getClass();
        // Returns true only when the given key is this key itself or the shared root.
        if (key2 != this && this.topmostKey != key2) {
            return false;
        }
        return true;
    }

    public final CoroutineContext.Element tryCast$kotlin_stdlib(CoroutineContext.Element element) {
        element.getClass();
        return (CoroutineContext.Element) this.safeCast.invoke(element);
    }
}

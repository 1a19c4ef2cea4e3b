/*
 * Persistent coroutine context built as a left-leaning chain, where each node holds one element
 * and, in left, everything added before it, down to a bare element. Lookups and removals walk from
 * the newest element towards the oldest. Equality ignores order: it compares sizes, then checks
 * membership.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;

public final class CombinedContext implements CoroutineContext, Serializable {
    /**
     * Never the empty context, because minusKey collapses to a bare element instead of wrapping an
     * empty one.
     */
    public final CoroutineContext left;
    public final CoroutineContext.Element element;

    public CombinedContext(CoroutineContext left, CoroutineContext.Element element) {
        left.getClass();
        this.left = left;
        this.element = element;
    }

    private final boolean containsElement(CoroutineContext.Element element) {
        return Objects2.areEqual(get(element.getKey()), element);
    }

    /**
     * Checks that every element of the given chain is found in this one, stopping at the first
     * missing element.
     */
    private final boolean containsAll(CombinedContext combinedContext) {
        while (containsElement(combinedContext.element)) {
            CoroutineContext next = combinedContext.left;
            if (!(next instanceof CombinedContext)) {
                next.getClass();
                return containsElement((CoroutineContext.Element) next);
            }
            combinedContext = (CombinedContext) next;
        }
        return false;
    }

    /**
     * Counts elements by starting at 2, for this node's element and the terminal element, and
     * adding one per further link; for ((A+B)+C) the loop sees one more link and returns 3.
     */
    private final int size() {
        int c = 2;
        CombinedContext combinedContext = this;
        while (true) {
            CoroutineContext next = combinedContext.left;
            combinedContext = next instanceof CombinedContext ? (CombinedContext) next : null;
            if (combinedContext == null) {
                return c;
            }
            c++;
        }
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CombinedContext) {
                CombinedContext combinedContext = (CombinedContext) obj;
                return combinedContext.size() == size() && combinedContext.containsAll(this);
            }
            return false;
        }
        return true;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        // Adding the empty context returns this unchanged; otherwise each element of the argument
        // is folded onto this one in turn.
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, new CombinedContext2((byte) 12));
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        key.getClass();
        // If the newest element matches the key, it is dropped by returning the rest of the chain.
        if (this.element.get(key) != null) {
            return this.left;
        }
        CoroutineContext remaining = this.left.minusKey(key);
        // Returns this when nothing was removed, the bare element when the rest became empty, and
        // a new node otherwise.
        return remaining == this.left ? this : remaining == EmptyCoroutineContext.INSTANCE ? this.element : new CombinedContext(remaining, this.element);
    }

    @Override
    public Object fold(Object obj, Function2 function2) {
        function2.getClass();
        // Folds the older part first, so the operation sees elements from oldest to newest.
        return function2.invoke(this.left.fold(obj, function2), this.element);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        key.getClass();
        CombinedContext combinedContext = this;
        while (true) {
            CoroutineContext.Element keyedEntry = combinedContext.element.get(key);
            if (keyedEntry != null) {
                return keyedEntry;
            }
            CoroutineContext next = combinedContext.left;
            if (!(next instanceof CombinedContext)) {
                return next.get(key);
            }
            combinedContext = (CombinedContext) next;
        }
    }

    public int hashCode() {
        // Summing the hashes makes the result independent of element order, which fits equals
        // ignoring order.
        return this.left.hashCode() + this.element.hashCode();
    }

    public String toString() {
        // Wraps the folded element text in square brackets.
        return StringBuilders.appendAndClose(new StringBuilder("["), (String) fold("", new CombinedContext1((byte) 14)), ']');
    }
}

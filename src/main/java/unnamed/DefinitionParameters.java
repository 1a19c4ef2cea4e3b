/*
 * Ordered list of parameter values with a cursor, used to look values up by type. Equality, hash
 * and text depend only on the list and ignore the cursor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.KClass;

public final
class DefinitionParameters {
    /**
     * Cursor into parameters. It advances only when the value it points at matches, and it never
     * moves past the last index.
     */
    public int index;
    public final List parameters;

    public DefinitionParameters() {
        ArrayList<Object> arrayList = new ArrayList<Object>();
        this.parameters = arrayList;
    }

    // Prefers the value at the current index, otherwise the first value of the requested type.
    public final Object findValue(KClass kClass) {
        kClass.getClass();
        List values = this.parameters;
        if (values.isEmpty()) {
            return null;
        }
        // For example, with ["a", 1] and index 0, asking for String returns "a" and moves index to
        // 1. Asking for Int next returns 1 and leaves index at 1.
        Object candidate = values.get(this.index);
        if (!kClass.isInstance(candidate)) {
            candidate = null;
        }
        if (candidate != null && this.index < values.size() - 1) {
            this.index++;
        }
        if (candidate == null) {
            // On a mismatch the cursor stays where it is, and the first value of the requested
            // type anywhere in the list is returned, or null if there is none.
            Iterator iterator = values.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!kClass.isInstance(found));
            return found;
        }
        return candidate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DefinitionParameters) {
                if (this.parameters.equals(((DefinitionParameters) other).parameters)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.parameters.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DefinitionParameters" + CollectionJoiner.toList(this.parameters);
    }
}

package unnamed;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

/**
 * Collection that is always empty, has no entries, and finds nothing.
 */
public final class EmptyCollection implements EntryCollection {
    @Override
    public final boolean contains(NameKey o) {
        return ComposeHelpers2.containsEntry(this, o);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.instance;
    }

    @Override
    public final CollectionEntry find(NameKey key) {
        // Rejects a null key even though the result is always null.
        key.getClass();
        return null;
    }

    @Override
    public final String toString() {
        return "EMPTY";
    }
}

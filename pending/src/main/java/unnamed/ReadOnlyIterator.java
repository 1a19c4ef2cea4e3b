/*
 * Iterator state over a Subscriber: a start index, an IndexSource and a position, with the owner's
 * count read once into limit at construction. remove is refused because the iterator is read-only.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator, ReadOnlyMarker {
    public final IndexSource intIndex;
    public final int limit;
    public final Subscriber owner;
    public int position;
    public final int start;

    public ReadOnlyIterator(Subscriber owner, int i, Tracker tracker, IndexSource indexSource) {
        this.owner = owner;
        this.start = i;
        this.intIndex = indexSource;
        this.limit = owner.count;
    }

    @Override
    public final boolean hasNext() {
        throw null;
    }

    @Override
    public final Object next() {
        throw null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

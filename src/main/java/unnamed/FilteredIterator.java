package unnamed;

import java.util.Iterator;
import kotlin.sequences.FilteringSequence;

/**
 * Iterator of a FilteredIterable: yields the source elements whose transformer result equals the
 * iterable's flag (kotlin's filtering sequence does the walking).
 */
public final class FilteredIterator implements Iterator {
    public final Iterator delegate;

    public FilteredIterator(FilteredIterable iterable) {
        this.delegate = new FilteringSequence(iterable.source, iterable.sendWhenDestroyed, iterable.transformer).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }
}

package unnamed;

import java.util.Iterator;

/**
 * Lazy sequence; the iterator reads the source, flag and transformer each time it is iterated.
 */
public final class FilteredIterable implements ElementSequence {
    public final ElementSequence source;
    public final boolean sendWhenDestroyed;
    public final UnaryFunction transformer;

    public FilteredIterable(ElementSequence source, boolean sendWhenDestroyed, UnaryFunction transformer) {
        this.source = source;
        this.sendWhenDestroyed = sendWhenDestroyed;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}

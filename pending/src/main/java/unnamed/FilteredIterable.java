package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;

/**
 * Lazy sequence; the iterator reads the source, flag and transformer each time it is iterated.
 */
public final class FilteredIterable implements ElementSequence {
    public final ElementSequence source;
    public final boolean sendWhenDestroyed;
    public final Function1 transformer;

    public FilteredIterable(ElementSequence source, boolean sendWhenDestroyed, Function1 transformer) {
        this.source = source;
        this.sendWhenDestroyed = sendWhenDestroyed;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}

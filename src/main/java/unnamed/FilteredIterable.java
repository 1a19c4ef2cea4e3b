/*
 * Sequence that keeps a source sequence, a boolean flag and a transformer. Each iterator call
 * hands this object to a new FilteredIterator, which decides what is yielded.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import kotlin.sequences.Sequence;

public final class FilteredIterable implements Sequence {
    public final Sequence source;
    public final boolean sendWhenDestroyed;
    public final Function1 transformer;

    public FilteredIterable(Sequence source, boolean sendWhenDestroyed, Function1 transformer) {
        this.source = source;
        this.sendWhenDestroyed = sendWhenDestroyed;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}

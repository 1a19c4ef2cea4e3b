package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A flattening sequence: each element of [items] is mapped by [mapper], [flatMapper] turns the
 * result into an iterator, and the inner iterators are walked one after the other (empty ones are
 * skipped) by FlatMapIterator.
 */
public final class FlatMapSource implements Sequence {
    public final Sequence items;
    public final Function1 mapper;
    public final Function1 flatMapper;

    public FlatMapSource(Sequence items, Function1 mapper, Function1 flatMapper) {
        this.items = items;
        this.mapper = mapper;
        this.flatMapper = flatMapper;
    }

    @Override
    public final Iterator iterator() {
        return new FlatMapIterator(this);
    }
}

/*
 * Lazily flattens source.items. Each outer element goes through source.mapper and then
 * source.flatMapper to produce an inner Iterator, and elements are served from each non-empty
 * inner iterator in turn. hasNext and next share the state byte, so a ready element is found once
 * and then consumed by next. remove is not supported.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class FlatMapIterator implements Iterator<Object>, KMappedMarker {
    public Iterator innerIterator;
    public final FlatMapSource source;
    public final Iterator outerIterator;
    // 0: unknown, 1: next element ready, 2: exhausted
    public byte state;

    public FlatMapIterator(FlatMapSource flatMapSource) {
        this.source = flatMapSource;
        this.outerIterator = flatMapSource.items.iterator();
    }

    public final boolean advance() {
        Iterator it;
        Iterator current = this.innerIterator;
        // The current inner iterator still has elements, so no outer element is used.
        if (current != null && current.hasNext()) {
            this.state = (byte) 1;
            return true;
        }
        // Outer elements whose inner iterator is empty are skipped. Example: items [a, b, c]
        // mapping to [], [1, 2] and [] yield 1, then 2, and then state 2.
        while (this.outerIterator.hasNext()) {
            Object next = this.outerIterator.next();
            it = (Iterator) this.source.flatMapper.invoke(this.source.mapper.invoke(next));
            if (it.hasNext()) {
                this.innerIterator = it;
                this.state = (byte) 1;
                return true;
            }
        }
        this.state = (byte) 2;
        // The spent inner iterator is dropped once everything is exhausted.
        this.innerIterator = null;
        return false;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte b = this.state;
        if (b == 1) {
            return true;
        }
        if (b == 2) {
            return false;
        }
        return advance();
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte b = this.state;
        if (b == 2) {
            // When no elements remain, Logger2.reportEmpty is called, and null is returned if that
            // call returns.
            Logger2.reportEmpty();
            return null;
        }
        if (b == 0) {
            boolean advance = advance();
            if (!advance) {
                Logger2.reportEmpty();
                return null;
            }
        }
        // The state is reset to 0 so that the next hasNext checks the inner iterator again.
        this.state = (byte) 0;
        Iterator it = this.innerIterator;
        return it.next();
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

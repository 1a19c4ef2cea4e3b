/*
 * Walks the entries of a GroupTable from start up to, but not including, end, and yields a
 * read-only ArrayEntry for each index it visits. It records the table's modCount when it is built
 * and checks it again on each next(). remove() always throws.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator implements Iterator, MappedMarker {

    public final GroupTable table;
    public final int expectedModCount;
    public final int end;
    public int index;

    public ArrayIterator(GroupTable table, int start, int end) {
        this.table = table;
        this.end = end;
        this.index = start;
        // The snapshot is taken before the frozen check. next() compares the table against it, and
        // each ArrayEntry it returns receives it too.
        this.expectedModCount = table.modCount;
        if (table.frozen) {
            ModificationChecks.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override // java.util.Iterator
    public final Object next() {
        GroupTable table = this.table;
        int modCount = table.modCount;
        int expected = this.expectedModCount;
        if (modCount != expected) {
            ModificationChecks.throwConcurrentModification();
        }
        // Each entry spans five ints in data, so entry i starts at i*5. With i = 2 and data[13] =
        // 4, the next index is 6.
        int i = this.index;
        // advance by the step stored in the current entry
        this.index = table.data[(i * 5) + 3] + i;
        return new ArrayEntry(table, i, expected);
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

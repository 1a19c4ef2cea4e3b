/*
 * Presents a range of an AbstractList as a random-access view without copying: each index is
 * checked against the range size, then shifted by offset into the parent.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class SubList extends AbstractList implements RandomAccess {
    public final AbstractList parent;
    public final int offset;
    public final int size;

    public SubList(AbstractList parent, int fromIndex, int toIndex) {
        super();
        this.parent = parent;
        this.offset = fromIndex;
        // Rejects the range unless 0 <= fromIndex <= toIndex <= parent size, so the size below is
        // never negative.
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, parent.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        int indexSize = this.size;
        if (i >= 0 && i < indexSize) {
            return this.parent.get(this.offset + i);
        }
        Failures.indexOutOfBounds(IndexMessages.format(i, indexSize, "index: ", ", size: "));
        return null;
    }

    @Override
    public final List subList(int i, int i2) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(i, i2, this.size);
        int i3 = this.offset;
        // Nested ranges map straight onto the parent instead of stacking views: a view of 2..7
        // asked for 1..3 becomes a view of 3..5 of the parent.
        return new SubList(this.parent, i + i3, i3 + i2);
    }
}

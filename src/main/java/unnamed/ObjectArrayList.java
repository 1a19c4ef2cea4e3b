/*
 * A growable array-backed list in which size counts the live leading slots of elements. Every
 * insert grows the array when needed and shifts the tail right with arraycopy before writing.
 * Removals shift the tail left and null the freed slots. asList exposes a lazily created view that
 * is cached in listView. No method checks index ranges; callers must keep indexes within 0..size.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {
    public ObjectListView listView;
    public int size;
    /**
     * Slots at size and above are nulled by clear, removeAt and removeRange, so those paths keep
     * no stale references.
     */
    public Object[] elements;

    public ObjectArrayList(int size, Object[] elements) {
        this.elements = elements;
        this.size = size;
    }

    public final void add(int inIndex, Object element) {
        int index = inIndex;
        int newSize = this.size + 1;
        Object[] prevElements = this.elements;
        if (prevElements.length < newSize) {
            grow(newSize);
        }
        // grow replaces the array, so it is re-read here; writing through the old reference would
        // change a discarded array.
        prevElements = this.elements;
        int prevSize = this.size;
        if (inIndex != prevSize) {
            // Example: [a,b,c] with add(1,x) moves b and c to slots 2..3, giving [a,x,b,c].
            System.arraycopy(prevElements, index, prevElements, inIndex + 1, prevSize - index);
        }
        prevElements[index] = element;
        this.size++;
    }

    public final void append(Object element) {
        int newSize = this.size + 1;
        Object[] prevElements = this.elements;
        if (prevElements.length < newSize) {
            grow(newSize);
        }
        prevElements = this.elements;
        int prevSize = this.size;
        prevElements[prevSize] = element;
        this.size = prevSize + 1;
    }

    public final void addAllList(int index, ObjectArrayList list) {
        int toAddSize = list.size;
        // An empty source returns before any growth or shifting.
        if (toAddSize == 0) {
            return;
        }
        int newSize = this.size + toAddSize;
        Object[] elements = this.elements;
        if (elements.length < newSize) {
            grow(newSize);
        }
        elements = this.elements;
        int prevSize = this.size;
        if (index != prevSize) {
            System.arraycopy(elements, index, elements, index + toAddSize, prevSize - index);
        }
        // Only the source's first toAddSize slots are copied, because its array may have spare
        // capacity.
        System.arraycopy(list.elements, 0, elements, index, toAddSize);
        this.size += toAddSize;
    }

    public final void addAllAt(int index, List list) {
        if (list.isEmpty()) {
            return;
        }
        int toAddSize = list.size();
        int newSize = this.size + toAddSize;
        Object[] elements = this.elements;
        if (elements.length < newSize) {
            grow(newSize);
        }
        elements = this.elements;
        int prevSize = this.size;
        if (index != prevSize) {
            System.arraycopy(elements, index, elements, index + toAddSize, prevSize - index);
        }

        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            Object element = list.get(i);
            // This writes through this.elements, which is already the grown array.
            this.elements[index + i] = element;
        }
        this.size += toAddSize;
    }

    public final boolean addAllCollection(int inIndex, Collection collection) {
        if (collection.isEmpty()) {
            // false is returned only for an empty collection, matching Collection.addAll's
            // changed-flag contract.
            return false;
        }
        int toAddSize = collection.size();
        int newSize = this.size + toAddSize;
        Object[] prevElements = this.elements;
        if (prevElements.length < newSize) {
            grow(newSize);
        }
        prevElements = this.elements;
        int prevSize = this.size;
        if (inIndex != prevSize) {
            System.arraycopy(prevElements, inIndex, prevElements, inIndex + toAddSize, prevSize - inIndex);
        }

        int index = 0;
        for (Object element : (Iterable) collection) {
            int prevIndex = index;
            index = index + 1;
            // A negative index can appear only when the counter wraps past Integer.MAX_VALUE.
            if (prevIndex < 0) {
                ListFactory.throwIndexOverflow();
                throw null;
            }
            this.elements[inIndex + prevIndex] = element;
        }
        this.size += toAddSize;
        return true;
    }

    public final List asList() {
        ObjectListView listView = this.listView;
        if (listView == null) {
            // The view is built on first use and the same instance is returned from then on.
            ObjectListView list = new ObjectListView(this, (byte) 1);
            listView = list;
            this.listView = list;
        }
        return listView;
    }

    public final void clear() {
        Object[] elements = this.elements;
        int prevSize = this.size;
        for (int i = 0; i < prevSize; i++) {
            elements[i] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object element) {
        // An empty list has lastIndex -1 and returns false without touching the array.
        int lastIndex = size - 1;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                Object item = this.elements[i];
                if (Objects2.areEqual(item, element)) {
                    return true;
                }
                if (i == lastIndex) {
                    return false;
                }
                i++;
            }
        }
        return false;
    }

    public final int indexOf(Object element) {
        Object[] elements = this.elements;
        int prevSize = this.size;
        for (int i = 0; i < prevSize; i++) {
            if (Objects2.areEqual(element, elements[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean removeValue(Object value) {
        int index = indexOf(value);
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    public final Object removeAt(int index) {
        Object[] elements = this.elements;
        Object prevElement = elements[index];
        int prevSize = this.size;
        // Removing the last element needs no shift.
        if (index != prevSize - 1) {
            System.arraycopy(elements, index + 1, elements, index, prevSize - (index + 1));
        }
        // Example: size 4 with removeAt(1) copies slots 2..3 to 1..2, nulls slot 3 and leaves size
        // 3.
        elements[--this.size] = null;
        return prevElement;
    }

    public final void removeRange(int startIndex, int toIndex) {
        // An empty or reversed range is a no-op.
        if (toIndex <= startIndex) {
            return;
        }
        Object[] elements = this.elements;
        int prevSize = this.size;
        if (toIndex < prevSize) {
            System.arraycopy(elements, toIndex, elements, startIndex, prevSize - toIndex);
        }

        int prevSize1 = this.size;
        // Example: size 6 with removeRange(1,3) copies slots 3..5 to 1..3, gives newSize 4 and
        // nulls slots 4..5.
        int newSize = prevSize1 - (toIndex - startIndex);
        int lastIndex = prevSize1 - 1;
        if (newSize <= lastIndex) {
            int i = newSize;
            while (true) {
                this.elements[i] = null;
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }

        this.size = newSize;
    }

    public final void grow(int inMinGrow) {
        int prevSize = this.elements.length;
        int newSize = prevSize * 2;
        int prevSize1 = inMinGrow;
        // Capacity doubles unless more is required. Length 4 needing 5 becomes 8, and length 0
        // needing 1 becomes exactly 1.
        int newCapacity = Math.max(prevSize1, newSize);
        Object[] array = new Object[newCapacity];
        System.arraycopy(this.elements, 0, array, 0, prevSize);
        this.elements = array;
    }
}

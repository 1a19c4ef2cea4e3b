/*
 * Exposes an ObjectArrayList as a java.util.List that reads and edits it in place. Every read and
 * write delegates to the array list's own size, elements and mutators, and no state is copied.
 * Index checks happen here before delegating. modCount is raised after structural changes, so the
 * iterators inherited from AbstractList fail fast when the list changes under them.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;
import java.util.RandomAccess;

/**
 * A mutable List over an ObjectArrayList: reads and writes go straight to the array list, so the
 * view and the array list always agree. kind is the variant tag the array list builds it with (1).
 */
public final class ObjectListView extends AbstractList implements RandomAccess {
    public final ObjectArrayList vector;
    public final byte kind;

    public ObjectListView(ObjectArrayList vector, byte kind) {
        this.vector = vector;
        this.kind = kind;
    }

    /**
     * Used by get, set and remove(int). The index must lie in 0 until size, so for a list of 3
     * elements, index 3 throws.
     */
    private void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
    }

    @Override
    public int size() {
        return this.vector.size;
    }

    @Override
    public Object get(int index) {
        checkIndex(index, this.vector.size);
        // The index was checked against size rather than the array's length, so slots past the
        // last element are never returned.
        return this.vector.elements[index];
    }

    @Override
    public Object set(int index, Object element) {
        checkIndex(index, this.vector.size);
        // Replacing an element is not a structural change, so modCount is left as it is.
        Object[] elements = this.vector.elements;
        Object previous = elements[index];
        elements[index] = element;
        return previous;
    }

    @Override
    public boolean add(Object element) {
        this.vector.append(element);
        modCount++;
        return true;
    }

    @Override
    public void add(int index, Object element) {
        // Inserting allows an index equal to size, which appends. For 3 elements, index 3 is
        // accepted and index 4 throws.
        if (index < 0 || index > this.vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + this.vector.size + " elements.");
        }
        this.vector.add(index, element);
        modCount++;
    }

    @Override
    public boolean addAll(Collection collection) {
        // modCount rises even when the collection is empty and nothing is added.
        modCount++;
        return this.vector.addAllCollection(this.vector.size, collection);
    }

    @Override
    public boolean addAll(int index, Collection collection) {
        if (index < 0 || index > this.vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + this.vector.size + " elements.");
        }
        modCount++;
        return this.vector.addAllCollection(index, collection);
    }

    @Override
    public Object remove(int index) {
        checkIndex(index, this.vector.size);
        modCount++;
        return this.vector.removeAt(index);
    }

    @Override
    public boolean remove(Object element) {
        boolean removed = this.vector.removeValue(element);
        // Only an actual removal counts as a change.
        if (removed) {
            modCount++;
        }
        return removed;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        // AbstractList's subList clear reaches the array list through this method.
        this.vector.removeRange(fromIndex, toIndex);
        modCount++;
    }

    @Override
    public void clear() {
        this.vector.clear();
        modCount++;
    }

    @Override
    public boolean contains(Object element) {
        return this.vector.contains(element);
    }

    @Override
    public int indexOf(Object element) {
        return this.vector.indexOf(element);
    }
}

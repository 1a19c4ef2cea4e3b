/*
 * Map.Entry view onto one slot of a MapBuilder's parallel keys and values arrays, reading and
 * writing that slot in place. The entry records the builder's modCount when it is created. Every
 * key or value access compares against that snapshot, so any change to the builder's modCount
 * after the entry was obtained makes the entry throw ConcurrentModificationException. setValue
 * also requires the builder to be mutable, and it allocates the values array, sized to keys, on
 * the first write if it is missing.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

public final class BackingMapEntry implements Map.Entry, MutableEntry {
    public final MapBuilder map;
    public final int index;
    public final int expectedModCount;

    public BackingMapEntry(MapBuilder map, int index) {
        this.map = map;
        this.index = index;
        // Taken once; any later bump of map.modCount makes every accessor on this entry fail.
        this.expectedModCount = map.modCount;
    }

    public final void checkForComodification() {
        if (map.modCount != expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) return false;
        Map.Entry that = (Map.Entry) other;
        // Compares against any Map.Entry, not only entries of this builder, by key and then value.
        return Objects2.equal(that.getKey(), getKey()) && Objects2.equal(that.getValue(), getValue());
    }

    @Override
    public final Object getKey() {
        checkForComodification();
        return map.keys[index];
    }

    @Override
    public final Object getValue() {
        checkForComodification();
        Object[] values = map.values;
        // Fails with NullPointerException while the builder has no values array yet.
        values.getClass();
        return values[index];
    }

    @Override
    public final int hashCode() {
        Object key = getKey();
        int keyHash = (key != null) ? key.hashCode() : 0;
        Object value = getValue();
        int valueHash = (value != null) ? value.hashCode() : 0;
        // XOR of the key and value hashes, with null counting as 0, as the Map.Entry contract
        // requires.
        return keyHash ^ valueHash;
    }

    @Override
    public final Object setValue(Object newValue) {
        checkForComodification();
        map.checkIsMutable();
        Object[] values = map.values;
        // The values array is created on demand with the same length as keys, so index stays valid
        // in it.
        if (values == null) {
            int capacity = map.keys.length;
            if (capacity < 0) {
                Logger3.error("capacity must be non-negative.");
                return null;
            }
            values = new Object[capacity];
            map.values = values;
        }
        // When the array was just created, this old value is null.
        Object oldValue = values[index];
        values[index] = newValue;
        return oldValue;
    }

    @Override
    public final String toString() {
        return getKey() + "=" + getValue();
    }
}

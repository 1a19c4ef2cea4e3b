/*
 * Key set view over an immutable map. Membership is checked through the map, while iteration and
 * array copying go through a separate list.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableKeySet extends ImmutableSetBase {
    public final transient CompactImmutableMap immutableMap;
    public final transient CompactImmutableList sortedList;

    public ImmutableKeySet(CompactImmutableMap map, CompactImmutableList list) {
        super((byte) 0);
        this.immutableMap = map;
        this.sortedList = list;
    }

    @Override
    public final int copyIntoArray(Object[] array) {
        return this.sortedList.copyIntoArray(array);
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership costs one map lookup and is false whenever get yields null.
        return this.immutableMap.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.sortedList.listIterator(0);
    }

    @Override
    public final int size() {
        // Size comes from the map's entry count, not the list, so the map and list must hold the
        // same keys for size and iteration to agree.
        return this.immutableMap.entryCount;
    }
}

/*
 * Read-only list view over a FlatArrayMap's interleaved key/value array. It exposes each pair as
 * an immutable entry and takes its size from the map's current count.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntryList extends ImmutableListBase {
    public final FlatArrayMap map;

    public MapEntryList(FlatArrayMap flatArrayMap) {
        super((byte) 0);
        this.map = flatArrayMap;
    }

    @Override // java.util.AbstractList, java.util.List
    public final Object get(int i) {
        FlatArrayMap flatArrayMap = map;
        IndexChecks.checkElementIndex(i, flatArrayMap.size);
        // Pair i sits at slots 2i and 2i+1; e.g. i = 2 reads keysAndValues[4] and [5]. A null in
        // either slot throws NullPointerException.
        int i2 = i * 2;
        Object[] objArr = flatArrayMap.keysAndValues;
        Object obj = objArr[i2];
        Objects.requireNonNull(obj);
        Object obj2 = objArr[i2 + 1];
        Objects.requireNonNull(obj2);
        return new AbstractMap.SimpleImmutableEntry<>(obj, obj2);
    }

    @Override
    public final int size() {
        return map.size;
    }
}

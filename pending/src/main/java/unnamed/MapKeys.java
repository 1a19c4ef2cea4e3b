package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * A read-only key view over MapStorage. Iteration starts at startKey.
 */
public final class MapKeys extends AbstractKeySet implements KeyMarker, Collection, SetMarker {
    public static final MapKeys EMPTY;
    public final Object startKey;
    public final Object endKey;
    public final MapStorage map;

    static {
        Markers none = Markers.NONE;
        // The empty set uses the NONE marker for both ends.
        EMPTY = new MapKeys(none, none, MapStorage.EMPTY);
    }

    public MapKeys(Object startKey, Object endKey, MapStorage map) {
        this.startKey = startKey;
        this.endKey = endKey;
        this.map = map;
    }

    @Override
    public final int getSize() {
        // Size and membership read the backing map, so they reflect its current state.
        return this.map.size;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new MapKeysIterator(this.startKey, this.map);
    }
}

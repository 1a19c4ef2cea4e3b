/*
 * Presents the keys of an ordered persistent map as an immutable set. Size and membership come
 * straight from the backing PersistentHashMap. Iteration starts at startKey and follows the chain
 * of entries from there, so keys come out in their stored order rather than hash order. EMPTY uses
 * the EndOfChain marker for both ends over an empty map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import kotlin.collections.AbstractSet;
import kotlin.jvm.internal.markers.KMappedMarker;
import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

public final class MapKeys extends AbstractSet implements ImmutableSet, Collection, KMappedMarker {
    public static final MapKeys EMPTY;
    public final Object startKey;
    public final Object endKey;
    public final PersistentHashMap map;

    static {
        EndOfChain none = EndOfChain.INSTANCE;
        EMPTY = new MapKeys(none, none, PersistentHashMap.Companion.emptyOf$runtime());
    }

    public MapKeys(Object startKey, Object endKey, PersistentHashMap map) {
        this.startKey = startKey;
        this.endKey = endKey;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.getSize();
    }

    @Override
    public final boolean contains(Object obj) {
        // Membership is a single key lookup in the hash map and never walks the order chain.
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentOrderedSetIterator(this.startKey, this.map);
    }
}

/*
 * A mutable set that keeps its elements in one field whose shape depends on size: nothing, the
 * element itself, an array, or a LinkedHashSet from five elements on. add, contains and iterator
 * all branch on size to read storage in the matching shape, so the two fields must change
 * together. clear resets both. Iteration follows insertion order in every shape.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

// Optimized Set that switches its storage representation by size.
public final class AdaptiveSet extends AbstractSet {
    /**
     * In the array shape the Object[] has exactly size entries, because each add copies it one
     * slot longer.
     */
    public Object storage;
    public int size;

    // size = 0 keep storage null
    // size = 1 keep single object
    // size 2-4 keep Object[]
    // size >= 5 keep LinkedHashSet

    @Override
    public final boolean add(Object element) {
        int currentSize = this.size;
        if (currentSize == 0) {
            // No duplicate check is needed at size 0, and a null element is stored directly.
            this.storage = element;
        } else if (currentSize == 1) {
            if (Intrinsics.areEqual(this.storage, element)) {
                return false;
            }
            // A second distinct element turns the single object into a two-entry array.
            this.storage = new Object[]{this.storage, element};
        } else if (currentSize < 5) {
            this.storage.getClass();
            Object[] entries = (Object[]) this.storage;
            if (ArraysKt.contains(entries, element)) {
                return false;
            }
            Object newStorage;
            // At four entries the fifth distinct element moves everything into a LinkedHashSet
            // sized with mapCapacity. For example, adding e to [a,b,c,d] gives {a,b,c,d,e} and
            // size 5.
            if (this.size == 4) {
                Object[] grownArray = Arrays.copyOf(entries, entries.length);
                LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(grownArray.length));
                ArraysKt.toCollection(grownArray, linkedHashSet);
                linkedHashSet.add(element);
                newStorage = linkedHashSet;
            } else {
                // Below four entries the copy grows by one and the new element fills the last
                // slot; for example, [a,b] plus c gives [a,b,c].
                Object[] grownArray = Arrays.copyOf(entries, this.size + 1);
                grownArray[grownArray.length - 1] = element;
                newStorage = grownArray;
            }
            this.storage = newStorage;
        } else {
            this.storage.getClass();
            Set linkedHashSet = TypeIntrinsics.asMutableSet(this.storage);
            // From five elements on, duplicate detection is left to the set's own add.
            if (!linkedHashSet.add(element)) {
                return false;
            }
        }
        // Every duplicate path returns false before this line, so size grows only when an element
        // was inserted.
        this.size++;
        return true;
    }

    @Override
    public final void clear() {
        this.storage = null;
        this.size = 0;
    }

    @Override
    public final boolean contains(Object element) {
        int currentSize = this.size;
        if (currentSize == 0) {
            return false;
        }
        if (currentSize == 1) {
            return Intrinsics.areEqual(this.storage, element);
        }
        if (currentSize < 5) {
            this.storage.getClass();
            return ArraysKt.contains((Object[]) this.storage, element);
        }
        this.storage.getClass();
        return ((Set) this.storage).contains(element);
    }

    @Override
    public final Iterator iterator() {
        int currentSize = this.size;
        if (currentSize == 0) {
            return Collections.emptySet().iterator();
        }
        if (currentSize == 1) {
            return Collections.singleton(this.storage).iterator();
        }
        Object storageObj = this.storage;
        if (currentSize < 5) {
            storageObj.getClass();
            return ArrayIteratorKt.iterator((Object[]) storageObj);
        }
        storageObj.getClass();
        // The iterator comes from an unmodifiable view, so remove through it throws
        // UnsupportedOperationException.
        return Collections.unmodifiableSet(TypeIntrinsics.asMutableSet(storageObj)).iterator();
    }

    @Override
    public final int size() {
        return this.size;
    }

    public static final int EMPTY_TAG = 0;
}

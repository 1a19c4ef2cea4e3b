/*
 * Holds a seed and an item list; mergeWith combines the items with another list through
 * ListMerging.merge, using a callback built with code 17.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListMerger {

    public final Object seed;
    public final ArrayList items;

    public ListMerger(Object seed, ArrayList elements) {
        this.seed = seed;
        this.items = elements;
    }

    public final ArrayList mergeWith(List other) {
        // A null list throws NullPointerException here, before any merging.
        other.getClass();
        MergeCallback processor = new MergeCallback((byte) 17);
        return ListMerging.merge(this.items, other, processor);
    }
}

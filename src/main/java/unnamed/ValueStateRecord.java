/*
 * Keeps a persistent list and two ints together as one Compose snapshot state record. assign
 * copies all three fields from another record, while create builds a record for a given snapshot
 * id, or the current one, that carries only the list.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ValueStateRecord extends StateRecord {
    /** Guards the three fields while one record is copied into another. */
    private static final Object LOCK = new Object();
    public int sizeValue;
    public int indexValue;
    public PersistentList holder;

    public ValueStateRecord(long id, PersistentList holder) {
        super(id);
        this.holder = holder;
    }

    @Override
    public final void assign(StateRecord value) {
        synchronized (LOCK) {
            value.getClass();
            // The source must be a ValueStateRecord; any other record type fails this cast.
            this.holder = ((ValueStateRecord) value).holder;
            sizeValue = ((ValueStateRecord) value).sizeValue;
            indexValue = ((ValueStateRecord) value).indexValue;
        }
    }

    @Override
    public final StateRecord create() {
        return create(Snapshot.Companion.getCurrent().getSnapshotId());
    }

    @Override
    public final StateRecord create(long id) {
        // sizeValue and indexValue are not passed along, so the new record starts with both at 0
        // until assign fills them.
        return new ValueStateRecord(id, holder);
    }
}

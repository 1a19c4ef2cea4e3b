/*
 * Snapshot state record holding one long, end. assign copies end from another record, and create
 * builds a fresh record with this end, using the current snapshot's id when no id is given.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

public final class TimedValue extends StateRecord {
    public long end;

    public TimedValue(long j, long j2) {
        super(j);
        this.end = j2;
    }

    @Override
    public final void assign(StateRecord stateRecord) {
        stateRecord.getClass();
        this.end = ((TimedValue) stateRecord).end;
    }

    @Override
    public final StateRecord create() {
        return create(Snapshot.Companion.getCurrent().getSnapshotId());
    }

    @Override
    public final StateRecord create(long j) {
        return new TimedValue(j, this.end);
    }
}

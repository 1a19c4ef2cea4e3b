package unnamed;

/**
 * A snapshot state record whose only payload is the end time.
 */
public final class TimedValue extends StateRecord {
    public long end;

    public TimedValue(long j, long j2) {
        super(j);
        this.end = j2;
    }

    @Override
    public final void copyFrom(StateRecord stateRecord) {
        stateRecord.getClass();
        // Only the payload is copied; the record id stays that of this record.
        this.end = ((TimedValue) stateRecord).end;
    }

    @Override
    public final StateRecord copyNow() {
        // The copy is tagged with the current snapshot's id.
        return withTime(Clock.current().snapshotId());
    }

    @Override
    public final StateRecord withTime(long j) {
        return new TimedValue(j, this.end);
    }
}

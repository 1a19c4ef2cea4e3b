package unnamed;

/**
 * Snapshot record holding holder plus two counters.
 */
public final class ValueStateRecord extends StateRecord {
    public int sizeValue;
    public int indexValue;
    public PersistentItems holder;

    public ValueStateRecord(long id, PersistentItems holder) {
        super(id);
        this.holder = holder;
    }

    @Override
    public final void a(StateRecord value) {
        // Copying under the shared lock prevents a reader from seeing holder and the counters from
        // different records.
        synchronized (Objects2.C) {
            value.getClass();
            this.holder = ((ValueStateRecord) value).holder;
            sizeValue = ((ValueStateRecord) value).sizeValue;
            indexValue = ((ValueStateRecord) value).indexValue;
        }
    }

    @Override
    public final StateRecord b() {
        return c(Clock.h().g());
    }

    @Override
    public final StateRecord c(long id) {
        // The new record shares holder but starts both counters at zero.
        return new ValueStateRecord(id, holder);
    }
}

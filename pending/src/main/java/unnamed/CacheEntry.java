/*
 * Caches a derived result with the dependency table it came from and checks it against a snapshot.
 * isUpToDate compares the stored stamp and count with the snapshot's, and calls computeHash only
 * when they differ. computeHash folds identity hashes of each dependency's current record into an
 * int. A matching hash refreshes stamp and count. table, stamp and count are read and written
 * under Clock.lock.
 */
package unnamed;

public final class CacheEntry extends StateRecord {
  /**
   * Identity sentinel for a never-set value; isUpToDate returns false while it is present.
   */
  public static final Object UNSET = new Object();

  public Bucket table;
  public Object value;
  public int hash;
  public long stamp;
  public int count;

  public CacheEntry(long stamp) {
    super(stamp);
    Bucket empty = EmptyBuckets.EMPTY;
    empty.getClass();
    this.table = empty;
    this.value = UNSET;
  }

  /**
   * Copies table, value and hash but not stamp or count; the argument must be a CacheEntry or the
   * cast throws.
   */
  @Override
  public final void a(StateRecord record) {
    record.getClass();
    CacheEntry entry = (CacheEntry) record;
    this.table = entry.table;
    this.value = entry.value;
    this.hash = entry.hash;
  }

  @Override
  public final StateRecord c(long stamp) {
    return new CacheEntry(stamp);
  }

  public final boolean isUpToDate(DerivedValue provider, SnapshotHandle holder) {
    Object lock;
    boolean needsRecompute;
    Object simpleLock = lock = Clock.lock;
    synchronized (lock) {
      needsRecompute = this.stamp != holder.stamp() || this.count != holder.count();
    }

    // computeHash runs only when the stamp or count changed, and an UNSET value is never up to
    // date.
    boolean upToDate = this.value != UNSET && (!needsRecompute || this.hash == computeHash(provider, holder));
    // Saving the snapshot's stamp and count lets later calls skip hashing until these change
    // again.
    if (upToDate && needsRecompute) {
      synchronized (simpleLock) {
        this.stamp = holder.stamp();
        this.count = holder.count();
      }
    }
    return upToDate;
  }

  public final int computeHash(DerivedValue provider, SnapshotHandle holder) {
    Bucket tableCopy;
    synchronized (Clock.lock) {
      tableCopy = this.table;
    }
    // An empty table hashes to the start value 7 without notifying any observer.
    if (tableCopy.size == 0) {
      return 7;
    }
    ObjectArrayList destinations = ObserverRegistry.observers();
    Object[] destElems = destinations.elements;
    int destSize = destinations.size;
    // Observers get start here and done in the finally block, even if hashing throws; the finally
    // re-reads the list's elements and size.
    for (int i = 0; i < destSize; i++) {
      ((CalculationObserver) destElems[i]).start();
    }
    try {
      int result = 7;
      Object[] keys = tableCopy.keys;
      int[] states = tableCopy.values;
      long[] metadata = tableCopy.metadata;
      int last = metadata.length - 2;
      // walk the occupied slots of the open-addressed table, eight per metadata word
      if (last >= 0) {
        int i = 0;
        while (true) {
          long slot = metadata[i];
          // A word whose every byte has its top bit set and lowest bit clear has no byte below
          // 128, so it has no occupied slot and is skipped.
          if ((((~slot << 7) & slot) & -9187201950435737472L) != -9187201950435737472L) {
            // For i below last, ~(i - last) is non-negative, so the shift gives 0 and bits is 8;
            // at i == last, ~0 >>> 31 is 1, so only 7 bytes are read and the walk ends there.
            int bits = 8 - (~(i - last) >>> 31);
            for (int j = 0; j < bits; j++) {
              if ((slot & 255L) < 128L) {
                int idx = (i << 3) + j;
                Object valueObj = keys[idx];
                int state = states[idx];
                StateNode ref = (StateNode) valueObj;
                if (state == 1) {
                  StateRecord r;
                  // Only state-1 entries contribute; derived ones also fold in the keys of their
                  // own dependency table.
                  if (ref instanceof DerivedValue) {
                    DerivedValue derived = (DerivedValue) ref;
                    CacheEntry entry = derived.currentRecord((CacheEntry) Clock.current(derived.headRecord, holder), holder, false, derived.calculation);
                    r = entry;
                    Bucket deps = entry.table;
                    Object[] depKeys = deps.keys;
                    long[] depMetadata = deps.metadata;
                    int depLast = depMetadata.length - 2;
                    if (depLast >= 0) {
                      int m = 0;
                      while (true) {
                        long depSlot = depMetadata[m];
                        if ((((~depSlot << 7) & depSlot) & -9187201950435737472L) != -9187201950435737472L) {
                          int depBits = 8 - (~(m - depLast) >>> 31);
                          for (int k = 0; k < depBits; k++) {
                            if ((depSlot & 255L) < 128L) {
                              result = result * 31 + System.identityHashCode(depKeys[(m << 3) + k]);
                            }
                            depSlot >>= 8;
                          }
                          if (depBits != 8) break;
                        }
                        if (m == depLast) break;
                        m++;
                      }
                    }
                  } else {
                    r = Clock.current(ref.firstRecord(), holder);
                  }
                  // The record's identity and its a field both feed the hash, so a replaced record
                  // or a changed a usually changes the result.
                  result = result * 31 + System.identityHashCode(r);
                  result = result * 31 + Long.hashCode(r.a);
                }
              }
              slot >>= 8;
            }
            if (bits != 8) break;
          }
          if (i == last) break;
          i++;
        }
      }
      return result;
    } finally {
      Object[] clearElems = destinations.elements;
      int clearSize = destinations.size;
      for (int k = 0; k < clearSize; k++) {
        ((CalculationObserver) clearElems[k]).done();
      }
    }
  }
}

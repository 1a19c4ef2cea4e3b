package unnamed;

/**
 * A growable primitive array being filled: its current size, a way to make room, and the
 * finished array trimmed to size (GrowableIntArray).
 */
public abstract class IntArrayBase {
    public abstract Object toArray();

    public abstract void ensureCapacity(int capacity);

    public abstract int size();
}

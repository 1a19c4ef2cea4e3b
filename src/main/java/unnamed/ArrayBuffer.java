package unnamed;

/**
 * A growable primitive array being filled: its current size, a way to make room, and the
 * finished array trimmed to size (GrowableLongArray).
 */
public abstract class ArrayBuffer {
    public abstract Object toArray();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int size();
}

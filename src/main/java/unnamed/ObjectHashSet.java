package unnamed;

/**
 * Open-addressing hash set with linear probing (RxJava's OpenHashSet). The table length is a
 * power of two, mask is length - 1, and the table grows to twice its size once size reaches
 * threshold (75 % load). The kind byte is the variant its creator asked for and does not change
 * the behaviour.
 */
public final class ObjectHashSet {
    public final byte kind;
    public int mask;
    public int threshold;
    public int size;
    public Object table;

    public ObjectHashSet(byte kind) {
        this.kind = kind;
    }

    /** Same spreading of the hash code as the callers that probe the table themselves. */
    public static int mix(int x) {
        int h = x * -1640531527;
        return h ^ (h >>> 16);
    }

    /** Adds the element unless an equal one is present; returns whether it was added. */
    public final boolean add(Object element) {
        Object[] keys = (Object[]) this.table;
        int m = this.mask;
        int pos = mix(element.hashCode()) & m;
        Object current = keys[pos];
        if (current != null) {
            if (current.equals(element)) {
                return false;
            }
            while (true) {
                pos = (pos + 1) & m;
                current = keys[pos];
                if (current == null) {
                    break;
                }
                if (current.equals(element)) {
                    return false;
                }
            }
        }
        keys[pos] = element;
        if (++this.size >= this.threshold) {
            rehash();
        }
        return true;
    }

    /**
     * Clears the slot and moves later entries of the same probe run back so that every remaining
     * element can still be found from its home slot.
     */
    public final boolean removeSlot(Object[] keys, int pos, int m) {
        this.size--;
        while (true) {
            int last = pos;
            pos = (pos + 1) & m;
            Object current;
            while (true) {
                current = keys[pos];
                if (current == null) {
                    keys[last] = null;
                    return true;
                }
                int slot = mix(current.hashCode()) & m;
                if (last <= pos ? (last >= slot || slot > pos) : (last >= slot && slot > pos)) {
                    break;
                }
                pos = (pos + 1) & m;
            }
            keys[last] = current;
        }
    }

    private void rehash() {
        Object[] oldKeys = (Object[]) this.table;
        int newCapacity = oldKeys.length << 1;
        int m = newCapacity - 1;
        Object[] newKeys = new Object[newCapacity];
        for (int i = oldKeys.length - 1, left = this.size; left != 0; i--) {
            if (oldKeys[i] != null) {
                int pos = mix(oldKeys[i].hashCode()) & m;
                while (newKeys[pos] != null) {
                    pos = (pos + 1) & m;
                }
                newKeys[pos] = oldKeys[i];
                left--;
            }
        }
        this.mask = m;
        this.threshold = (int) (newCapacity * 0.75f);
        this.table = newKeys;
    }
}

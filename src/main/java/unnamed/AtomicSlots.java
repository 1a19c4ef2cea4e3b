package unnamed;

/**
 * Creates atomic slots (atomicfu's atomic()).
 */
public abstract class AtomicSlots {
    /** A slot holding the initial value. */
    public static AtomicSlot create(Object initial) {
        AtomicSlot slot = new AtomicSlot();
        slot.a = initial;
        return slot;
    }
}

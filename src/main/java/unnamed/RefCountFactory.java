package unnamed;

/**
 * Creates the atomic int counters (RefCounter), as atomicfu's atomic(initial) does.
 */
public abstract class RefCountFactory {

    /** A new counter holding initial. */
    public static RefCounter l(int initial) {
        RefCounter counter = new RefCounter();
        counter.a = initial;
        return counter;
    }
}

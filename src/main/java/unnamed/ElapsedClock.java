/*
 * Reports the nanoseconds elapsed since this class was initialized, when startNanos is read once.
 */
package unnamed;

public abstract class ElapsedClock {
    public static final int UNSET = 0;
    public static final long startNanos;

    static {
        startNanos = System.nanoTime();
    }

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}

/*
 * Holds one shared ValueStore built with 0, plus a factory for new empty ones.
 */
package unnamed;

public abstract class ValueHolder2 {
    public static final ValueStore EMPTY = new ValueStore(0);

    public static final ValueStore create() {
        return new ValueStore();
    }
}

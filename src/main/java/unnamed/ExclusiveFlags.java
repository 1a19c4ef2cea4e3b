/*
 * Holds two booleans that may not both be true, checked once in the constructor; NONE has both
 * false.
 */
package unnamed;

/** Pair of flags that may not both be set. */
public class ExclusiveFlags {
    public final static DefaultExclusiveFlags NONE = new DefaultExclusiveFlags(0xffffffff, false, false);

    public final boolean isFirst;
    public final boolean isSecond;

    static {
        new ExclusiveFlags(-1, true, false);
        new ExclusiveFlags(76, false, true);
        new ExclusiveFlags(64, false, true);
    }

    public ExclusiveFlags(int code, boolean isFirst, boolean isSecond) {
        this.isFirst = isFirst;
        this.isSecond = isSecond;
        // Of the four combinations only true and true fails, through Logger3.throwIllegalArgument.
        if (isSecond && isFirst) {
            Logger3.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }
}

package unnamed;

/**
 * The ExclusiveFlags value used as ExclusiveFlags.NONE (neither flag set).
 */
public final class DefaultExclusiveFlags extends ExclusiveFlags {
    public DefaultExclusiveFlags(int code, boolean isFirst, boolean isSecond) {
        super(code, isFirst, isSecond);
    }
}

package unnamed;

public abstract class Preconditions {
    /**
     * Always throws. It returns normally never.
     */
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}

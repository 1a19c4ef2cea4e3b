/*
 * Every ContentScale instance equals every other, hashes as 1 and prints through describe(1).
 */
package unnamed;

public final class ContentScale {

    public static String describe(int value) {
        return MiscUtils.joinIntBetween(value, "ContentScale(value=", ")");
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ContentScale;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(1);
    }

    @Override
    public String toString() {
        return describe(1);
    }
}

/*
 * Immutable pair of a byte type and a non-negative length, with value equality.
 */
package unnamed;

public final class ExtensionTypeHeader {

    public final byte type;
    public final int length;

    public ExtensionTypeHeader(byte type, int length) {
        if (length < 0) {
            Logger3.argumentError("length must be >= 0");
            // throw null keeps the constructor from finishing with a negative length even if
            // argumentError returns; in that case it raises NullPointerException.
            throw null;
        }
        this.type = type;
        this.length = length;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExtensionTypeHeader)) return false;
        ExtensionTypeHeader other = (ExtensionTypeHeader) o;
        return this.type == other.type && this.length == other.length;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Type 2 with length 10 gives 31*(31*1+2)+10 = 1033.
        result = 31 * result + type;
        result = 31 * result + length;
        return result;
    }

    @Override
    public String toString() {
        // %,d groups digits by the default locale, so a length of 1234567 prints as 1,234,567 in
        // an English locale.
        return String.format("ExtensionTypeHeader(type:%d, length:%,d)", type, length);
    }
}

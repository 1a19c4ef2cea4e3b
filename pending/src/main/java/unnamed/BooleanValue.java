/*
 * Wraps one boolean as a value in the NumberBase hierarchy, with shared TRUE and FALSE instances
 * and a kind code of 2 that equality checks. format and toString both render the flag with
 * Boolean.toString. write emits a single byte, picked from two values by the flag.
 */
package unnamed;

import java.io.IOException;

public final class BooleanValue extends NumberBase implements NumberOther {
    public static final BooleanValue FALSE;
    public static final BooleanValue TRUE;
    public final boolean codec;

    static {
        TRUE = new BooleanValue(true);
        FALSE = new BooleanValue(false);
    }

    public BooleanValue(final boolean codec) {
        this.codec = codec;
    }

    @Override
    public final BooleanValue canonical() {
        return this;
    }

    @Override
    public final String format() {
        return Boolean.toString(this.codec);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NumberOther) {
            final NumberOther other = (NumberOther)o;
            // Another NumberOther is equal only when its kind is 2 and its unwrapped flag matches,
            // e.g. a separate kind-2 instance holding true equals TRUE.
            final int kind = ((NumberBase)other).kind();
            if (kind == 0) {
                throw null;
            }
            if (kind == 2 && this.codec == other.asBoolean().codec) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns, so equal values always share a
        // hash.
        int n;
        if (this.codec) {
            n = 1231;
        }
        else {
            n = 1237;
        }
        return n;
    }

    @Override
    public final int kind() {
        return 2;
    }

    @Override
    public final void write(final NumberWriter numberWriter) throws IOException {
        byte b;
        if (this.codec) {
            b = -61;
        }
        else {
            b = -62;
        }
        numberWriter.writeByte(b);
    }

    @Override
    public final String toString() {
        return Boolean.toString(this.codec);
    }

    @Override
    public final BooleanValue asBoolean() {
        return this;
    }
}

package unnamed;

import java.io.IOException;
import java.math.BigInteger;

/**
 * A number wrapping a long; its type code is 3.
 */
public final class LongValue extends NumberBase implements LongNumber {
    public final long value;
    
    public LongValue(final long value) {
        this.value = value;
    }
    
    @Override
    public final int type() {
        return 3;
    }
    
    @Override
    public final LongNumber number() {
        return this;
    }
    
    @Override
    public final LongNumber asNumber() {
        return this;
    }
    
    @Override
    public final boolean isLong() {
        return true;
    }
    
    @Override
    public final long longValue() {
        return this.value;
    }
    
    @Override
    public final BigInteger bigIntegerValue() {
        return BigInteger.valueOf(this.value);
    }
    
    @Override
    public final String toString() {
        return Long.toString(this.value);
    }
    
    @Override
    public final String asString() {
        return Long.toString(this.value);
    }
    
    @Override
    public final void writeTo(final NumberWriter numberWriter) throws IOException {
        numberWriter.writeLong(this.value);
    }
    
    /**
     * Values that fit an int hash to themselves, e.g. 42 gives 42; larger ones fold the high half
     * into the low, as Long.hashCode does.
     */
    @Override
    public final int hashCode() {
        final long value = this.value;
        if (-2147483648L <= value && value <= 2147483647L) {
            return (int)value;
        }
        return (int)(value >>> 32 ^ value);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Only another number with type code 3 that reports a long of the same value is equal.
        if (!(o instanceof NumberOther)) {
            return false;
        }
        final NumberOther numberOther = (NumberOther)o;
        final int i = ((NumberBase)numberOther).type();
        // Type code 0 throws a NullPointerException on purpose rather than returning false.
        if (i == 0) {
            throw null;
        }
        boolean b = true;
        if (i != 3) {
            return false;
        }
        final LongNumber number = numberOther.asNumber();
        if (!number.isLong() || this.value != number.longValue()) {
            b = false;
        }
        return b;
    }
}

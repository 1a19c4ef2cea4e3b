/*
 * MessagePack integer value backed by a long; it answers every integer query from that long and
 * packs it with packLong. equals accepts any MessagePack Value of integer type that fits in a long
 * and holds the same number, so it can match other IntegerValue implementations.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import org.msgpack.core.MessagePacker;
import org.msgpack.value.ImmutableIntegerValue;
import org.msgpack.value.IntegerValue;
import org.msgpack.value.Value;
import org.msgpack.value.ValueType;
import org.msgpack.value.impl.ImmutableLongValueImpl;

public final class LongValue extends ImmutableLongValueImpl implements ImmutableIntegerValue {
    public final long value;
    
    public LongValue(final long value) {
        super(value);
        this.value = value;
    }
    
    @Override
    public final ValueType getValueType() {
        return ValueType.INTEGER;
    }
    
    @Override
    public final ImmutableIntegerValue immutableValue() {
        return this;
    }
    
    @Override
    public final ImmutableIntegerValue asIntegerValue() {
        return this;
    }
    
    @Override
    public final boolean isInLongRange() {
        // Every value backed by a long fits in a long.
        return true;
    }
    
    @Override
    public final long toLong() {
        return this.value;
    }
    
    @Override
    public final BigInteger toBigInteger() {
        return BigInteger.valueOf(this.value);
    }
    
    @Override
    public final String toString() {
        return Long.toString(this.value);
    }
    
    @Override
    public final String toJson() {
        return Long.toString(this.value);
    }
    
    @Override
    public final void writeTo(final MessagePacker numberWriter) throws IOException {
        numberWriter.packLong(this.value);
    }
    
    @Override
    public final int hashCode() {
        final long value = this.value;
        // Values in int range hash to themselves, and others fold the high 32 bits into the low
        // ones. For example, 4294967296 gives 1 ^ 4294967296 = 4294967297, which casts to int as
        // 1.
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
        if (!(o instanceof Value)) {
            return false;
        }
        final Value numberOther = (Value)o;
        final ValueType i = numberOther.getValueType();
        if (i == null) {
            // A null value type raises NullPointerException.
            throw null;
        }
        boolean b = true;
        if (i != ValueType.INTEGER) {
            return false;
        }
        final IntegerValue number = numberOther.asIntegerValue();
        // An integer outside long range can never equal this value, so it is rejected before
        // toLong is read.
        if (!number.isInLongRange() || this.value != number.toLong()) {
            b = false;
        }
        return b;
    }
}

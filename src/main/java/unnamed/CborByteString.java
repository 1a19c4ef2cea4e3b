/*
 * String value for msgpack held as a byte array, returning itself for the raw, string and
 * immutable views. Hashing and equality both use byte contents, and writing emits a raw string
 * header with the byte count followed by the bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import org.msgpack.core.MessagePacker;
import org.msgpack.value.ImmutableStringValue;
import org.msgpack.value.Value;
import org.msgpack.value.ValueType;
import org.msgpack.value.impl.AbstractImmutableRawValue;

/**
 * String value held as raw bytes, written with a length-prefixed header.
 */
public final class CborByteString extends AbstractImmutableRawValue implements ImmutableStringValue {
    public CborByteString(byte[] value) { super(value); }
    public CborByteString(String string) { super(string); }
    @Override public final ValueType getValueType() { return ValueType.STRING; }
    @Override public final CborByteString asRawValue() { return this; }
    @Override public final CborByteString asStringValue() { return this; }
    @Override public final CborByteString immutableValue() { return this; }

    @Override public final int hashCode() {
        return Arrays.hashCode(data);
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;

        // Any STRING-typed value compares by bytes, so another string implementation with the same
        // bytes is equal, while a binary value with those bytes is not.
        if (other instanceof Value) {
            Value obj = (Value) other;

            switch (obj.getValueType()) {
                case STRING:
                    if (obj instanceof CborByteString)
                        return Arrays.equals(data, ((CborByteString)obj).data);

                    byte[] otherData = obj.asStringValue().asByteArray();
                    return Arrays.equals(data, Arrays.copyOf(otherData, otherData.length));
            }
        }

        return false;
    }

    @Override public final void writeTo(MessagePacker gen) throws IOException {
        // The header carries the byte count, so a 3-byte array is written as a header of 3 and
        // then those 3 bytes.
        gen.packRawStringHeader(data.length);
        gen.writePayload(data);
    }
}

/*
 * A contract for writing the elements of a structured value one at a time. Each call names the
 * descriptor of the enclosing structure and the element's index within it.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface PrimitiveWriter {
    /**
     * Unlike the typed write calls, this one writes no value and instead returns an Encoder for
     * the element at that index.
     */
    Encoder openField(SerialDescriptor descriptor, int index);

    void writeByte(SerialDescriptor descriptor, int index, byte value);

    void writeChar(SerialDescriptor descriptor, int index, char value);

    void writeShort(SerialDescriptor descriptor, int index, short value);

    void writeBoolean(SerialDescriptor descriptor, int index, boolean value);

    void writeLong(SerialDescriptor descriptor, int index, long value);

    void writeString(SerialDescriptor descriptor, int index, String value);

    /**
     * writeElement and writeNullableElement hand the value to the given KSerializer instead of
     * writing a primitive directly.
     */
    void writeElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer2, Object value);

    void writeNullableElement(SerialDescriptor serialDescriptor, int i, KSerializer kSerializer2, Object value);

    void writeFloat(SerialDescriptor serialDescriptor, int i, float value);

    void writeDouble(SerialDescriptor serialDescriptor, int i, double value);

    void writeNested(int i, int i2, SerialDescriptor serialDescriptor);

    void flush(SerialDescriptor serialDescriptor);

    /**
     * By default, writing is allowed for every descriptor; the getClass call makes a null
     * descriptor throw NullPointerException first.
     */
    default boolean shouldWrite(SerialDescriptor descriptor) {
        descriptor.getClass();
        return true;
    }

}

/*
 * Describes a msgpack extension value by its type byte and its data bytes.
 */
package unnamed;

import org.msgpack.value.ExtensionValue;

public interface BytePayload extends ExtensionValue {
    byte getType();

    byte[] getData();
}

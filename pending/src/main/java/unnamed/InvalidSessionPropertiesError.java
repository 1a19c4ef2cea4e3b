/*
 * Holds one shared error value, INVALID_PROPERTIES, built once in the static initializer from a
 * fixed message and a byte code passed to the base class.
 */
package unnamed;

import java.io.Serializable;

public final class InvalidSessionPropertiesError extends SerializableBase {
    public static final InvalidSessionPropertiesError INVALID_PROPERTIES;

    static {
        INVALID_PROPERTIES = new InvalidSessionPropertiesError("Invalid Session Properties requested", (byte) 7);
    }

    public InvalidSessionPropertiesError(Serializable serializable, byte b) {
        super(serializable, b);
    }
}

/*
 * Defines one shared error constant, built with a fixed message and kind byte 7 that are passed to
 * the Any superclass constructor.
 */
package unnamed;

import java.io.Serializable;

public final class ExtendTimeOutOfRangeError extends Any {
    public static final ExtendTimeOutOfRangeError EXTEND_TIME_OUT_OF_RANGE;

    public ExtendTimeOutOfRangeError(Serializable serializable, byte kind) {
        super(serializable, kind);
    }

    static {
        EXTEND_TIME_OUT_OF_RANGE = new ExtendTimeOutOfRangeError("Extend time is out of range", (byte)7);
    }
}

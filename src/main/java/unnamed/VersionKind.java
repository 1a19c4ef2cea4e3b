/*
 * Lists three version kinds with wire numbers 0 to 2 for protobuf's EnumLite. Each number is
 * stored as a byte and widened back to int by getNumber.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public enum VersionKind implements Internal.EnumLite {

    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);

    public final byte value;

    VersionKind(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}

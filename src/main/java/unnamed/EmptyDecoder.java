/*
 * Provides a decoder singleton with the empty serializers module. decodeElementIndex returns -1 at
 * once, so decoding any structure through it finishes immediately and reads no values.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class EmptyDecoder extends AbstractDecoder {
    public static final EmptyDecoder INSTANCE = new EmptyDecoder();
    public static final SerializersModule MODULE = SerializersModuleKt.getEmptySerializersModule();

    @Override
    public final SerializersModule getSerializersModule() {
        return MODULE;
    }

    // There are never any elements to decode.
    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        return -1;
    }
}

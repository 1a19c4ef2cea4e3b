/*
 * Bridges boolean arrays to kotlinx serialization: sizeOf reports a finished array's length, while
 * writeElement decodes one boolean from a composite decoder and appends it to a growing
 * BooleanArrayBuilder.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.BooleanArrayBuilder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class BooleanArrayConverter extends ArrayConverterBase {

    public static final BooleanArrayConverter DEFAULT = new BooleanArrayConverter(BooleanSerializer.INSTANCE);

    public BooleanArrayConverter(KSerializer kSerializer2) {
        super(kSerializer2);
    }

    @Override
    public final int sizeOf(Object obj) {
        boolean[] zArr = (boolean[]) obj;
        return zArr.length;
    }

    @Override
    public final void writeElement(CompositeDecoder decoder, int i, Object obj) {
        BooleanArrayBuilder builder = (BooleanArrayBuilder) obj;
        boolean z = decoder.decodeBooleanElement(descriptor, i);
        // Growing first keeps the write below in bounds; e.g. position 3 stores the value at
        // buffer[3] and leaves position at 4.
        ArrayBuilderSupport.ensureCapacity(builder);
        int i2 = builder.position;
        builder.position = i2 + 1;
        builder.buffer[i2] = z;
    }
}

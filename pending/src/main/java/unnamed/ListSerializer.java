/*
 * Serializes k96 values as lists. Decoding reads a list through an r40 wrapping v96, passes it
 * with the element serializer to bsa.f, and wraps the resulting u96 array in k96. Encoding goes
 * through rp1.f1 and bsa.f, then writes with the same r40.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ListSerializer implements KSerializer {
    public final u96 elementSerializer;
    public final r40 listSerializer;
    public final SerialDescriptor descriptor;

    public ListSerializer(u96 elementSerializer) {
        this.elementSerializer = elementSerializer;
        this.listSerializer = new r40(new v96(), (byte) 0);
        // Reuses the inner list's descriptor, cast to o40, so both report one shape.
        this.descriptor = (o40) listSerializer.c;
    }

    @Override
    public final Object a(ij2 decoder) {
        Object decoded = decoder.h(listSerializer);
        ArrayList elements = bsa.f((List) decoded, this.elementSerializer);
        u96[] array = (u96[]) elements.toArray(new u96[0]);
        return new k96(Arrays.copyOf(array, array.length));
    }

    @Override
    public final void b(q53 encoder, Object obj) {
        ArrayList elements = bsa.f(rp1.f1((k96) obj), this.elementSerializer);
        encoder.g(listSerializer, elements);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * Fills descriptor contents for a sealed-class serializer, chosen by mode. Mode 0 declares a
 * string "type" element and a "value" element, and copies the serializer's annotations. The
 * "value" descriptor is filled by a new instance in mode 1. Any other mode adds one element for
 * each entry of subclassSerializers, named by its key and typed by that serializer's descriptor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SealedDescriptorBuilder implements Function1 {
    public final byte mode;
    public final SealedTypeSerializer serializer;

    public SealedDescriptorBuilder(SealedTypeSerializer serializer, byte mode) {
        this.mode = mode;
        this.serializer = serializer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                SealedTypeSerializer sealedSerializer = this.serializer;
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                DescriptorBuilder.addElement(descriptorBuilder, "type", StringTypeDescriptor.INSTANCE);
                // The value descriptor's name embeds the base class's simple name, and it starts
                // with no type parameters.
                TypeDescriptor valueDescriptor = DescriptorFactory.build("kotlinx.serialization.Sealed<" + sealedSerializer.baseClass.getSimpleName() + ">", DescriptorKind.VALUE, new TypeDescriptor[0], new SealedDescriptorBuilder(sealedSerializer, (byte) 1));
                DescriptorBuilder.addElement(descriptorBuilder, "value", valueDescriptor);
                List list = sealedSerializer.annotations;
                descriptorBuilder.annotations = list;
                return unit;
            default:
                // One element per subclass serial name.
                SealedTypeSerializer sealedSerializer2 = this.serializer;
                DescriptorBuilder descriptorBuilder2 = (DescriptorBuilder) obj;
                // Elements follow the map's iteration order; an empty map leaves the value
                // descriptor with no elements.
                for (Map.Entry entry : (Set<Map.Entry>) sealedSerializer2.subclassSerializers.entrySet()) {
                    DescriptorBuilder.addElement(descriptorBuilder2, (String) entry.getKey(), ((ValueSerializer) entry.getValue()).getDescriptor());
                }
                return Unit.INSTANCE;
        }
    }
}

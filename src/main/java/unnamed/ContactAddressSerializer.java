/*
 * Converts ContactAddress to and from kotlinx.serialization formats as five indexed elements: id,
 * contactId, address, chain and an optional memo. deserialize accepts the elements in whatever
 * order the decoder reports them and records each one seen in a bitmask passed to the constructor.
 * serialize writes the four required elements and writes memo only when it is non-null or the
 * encoder asks for defaults. The singleton and its descriptor are created once, in the static
 * initializer.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ContactAddressSerializer implements GeneratedSerializer {
    public static final ContactAddressSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ContactAddressSerializer serializer = new ContactAddressSerializer();
        INSTANCE = serializer;
        // The element indices added here must match the indices used in deserialize and serialize.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.wallet.core.primitives.ContactAddress", serializer, 5);
        descriptor2.addElement("id", false);
        descriptor2.addElement("contactId", false);
        descriptor2.addElement("address", false);
        descriptor2.addElement("chain", false);
        // True marks memo as optional, so it may be absent from the input.
        descriptor2.addElement("memo", true);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ContactAddress.childSerializers;
        boolean z2 = true;
        // Bit n is set when element n has been read. For example, reading id, contactId, address
        // and chain gives 1|2|4|8 = 15, and a memo makes it 31.
        int i2 = 0;
        String strDecodeStringElement2 = null;
        String strDecodeStringElement3 = null;
        String strDecodeStringElement4 = null;
        Chain chain = null;
        String str = null;
        while (z2) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // A value of -1 means the decoder has no more elements in this structure.
            if (iDecodeElementIndex == -1) {
                z2 = false;
            } else if (iDecodeElementIndex == 0) {
                strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                i2 |= 1;
            } else if (iDecodeElementIndex == 1) {
                strDecodeStringElement3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                i2 |= 2;
            } else if (iDecodeElementIndex == 2) {
                strDecodeStringElement4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                i2 |= 4;
            } else if (iDecodeElementIndex == 3) {
                // The chain serializer comes from the lazy child array at index 3; the earlier
                // value is passed in case chain appears twice.
                chain = (Chain) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), chain);
                i2 |= 8;
            } else {
                if (iDecodeElementIndex != 4) {
                    // An index outside 0 to 4 is reported as an unknown field.
                    ExceptionHelper.unknownField(iDecodeElementIndex);
                    return null;
                }
                str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str);
                i2 |= 16;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The presence mask is passed along with the values; when memo was never read, it stays
        // null.
        return new ContactAddress(i2, strDecodeStringElement2, strDecodeStringElement3, strDecodeStringElement4, chain, str);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = ContactAddress.childSerializers;
        KSerializer[] kSerializerArr = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        kSerializerArr[3] = (KSerializer) lazyArr[3].getValue();
        // Memo's serializer is wrapped as nullable so that a null memo can be encoded or decoded.
        kSerializerArr[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        return kSerializerArr;
    }

    /** The class has no type parameters. */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ContactAddress contactAddress = (ContactAddress) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = ContactAddress.childSerializers;
        String memo = contactAddress.memo;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, contactAddress.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, contactAddress.contactId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, contactAddress.address);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyArr[3].getValue(), contactAddress.chain);
        // A null memo is left out unless the encoder is set to write default values.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || memo != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, memo);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}

/*
 * Converts PriceAlert2 to and from kotlinx serialization structures that follow one six-element
 * descriptor. deserialize reads elements in whatever order the decoder reports them, records each
 * index it sees in a bitmask, and passes the mask and the values to the PriceAlert2 constructor.
 * serialize always writes the asset id and the currency, and writes the four nullable fields only
 * when they are non-null or when the encoder asks for defaults. The currency and direction
 * serializers come lazily from PriceAlert2.cachedSerializers.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class PriceAlertSerializer implements ModelSerializer {
    public static final PriceAlertSerializer INSTANCE = new PriceAlertSerializer();
    private static final ElementDescriptor descriptor;

    static {
        // The boolean on each element marks it optional, so only assetId and currency are
        // required; these are the same four fields that serialize may skip.
        GeneratedDescriptor pluginGeneratedSerialDescriptor = new GeneratedDescriptor("com.wallet.core.primitives.PriceAlert", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("assetId", false);
        pluginGeneratedSerialDescriptor.addElement("currency", false);
        pluginGeneratedSerialDescriptor.addElement("price", true);
        pluginGeneratedSerialDescriptor.addElement("pricePercentChange", true);
        pluginGeneratedSerialDescriptor.addElement("priceDirection", true);
        pluginGeneratedSerialDescriptor.addElement("lastNotifiedAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(ModelDecoder decoder) {
        ElementDescriptor descriptor$iv = descriptor;
        StructureDecoder compositeDecoder = decoder.beginStructure(descriptor$iv);
        Lazy[] lazyArr = PriceAlert2.cachedSerializers;
        // i collects one bit per decoded element, bit n for index n. If only assetId and currency
        // arrive, i ends as 1|2 = 3, which tells PriceAlert2 which fields to default.
        int i = 0;
        boolean z = true;
        AssetId assetIdentifier = null;
        FiatCurrency currency = null;
        Double price = null;
        Double pricePercentChange = null;
        DirectionUiModel priceDirection = null;
        Long lastNotifiedAt = null;
        while (z) {
            // The decoder returns element indices until -1 ends the structure, so fields may
            // arrive in any order or be absent.
            int index = compositeDecoder.decodeElementIndex(descriptor$iv);
            switch (index) {
                case -1:
                    z = false;
                    break;
                case 0:
                    assetIdentifier = (AssetId) compositeDecoder.decodeElement(descriptor$iv, 0, AssetReferenceSerializer.INSTANCE, assetIdentifier);
                    i |= 1;
                    break;
                case 1:
                    // Indices 1 and 4 take their serializers from the lazy array, which resolves
                    // them on first use.
                    currency = (FiatCurrency) compositeDecoder.decodeElement(descriptor$iv, 1, (KSerializer) lazyArr[1].getValue(), currency);
                    i |= 2;
                    break;
                case 2:
                    price = (Double) compositeDecoder.decodeNullableElement(descriptor$iv, 2, DoubleSerializer.INSTANCE, price);
                    i |= 4;
                    break;
                case 3:
                    pricePercentChange = (Double) compositeDecoder.decodeNullableElement(descriptor$iv, 3, DoubleSerializer.INSTANCE, pricePercentChange);
                    i |= 8;
                    break;
                case 4:
                    priceDirection = (DirectionUiModel) compositeDecoder.decodeNullableElement(descriptor$iv, 4, (KSerializer) lazyArr[4].getValue(), priceDirection);
                    i |= 16;
                    break;
                case 5:
                    lastNotifiedAt = (Long) compositeDecoder.decodeNullableElement(descriptor$iv, 5, LongSerializer.INSTANCE, lastNotifiedAt);
                    i |= 32;
                    break;
                default:
                    // An index outside 0..5 goes to ExceptionHelper.unknownIndex, and no
                    // PriceAlert2 is built in that case.
                    ExceptionHelper.unknownIndex(index);
                    return null;
            }
        }
        // endStructure is called after the loop ends on -1, so the decoder finishes the structure
        // before the object is built.
        compositeDecoder.endStructure(descriptor$iv);
        return new PriceAlert2(i, assetIdentifier, currency, price, pricePercentChange, priceDirection, lastNotifiedAt);
    }

    @Override
    public final void serialize(ModelEncoder encoder, Object obj) {
        PriceAlert2 priceAlert = (PriceAlert2) obj;
        ElementDescriptor descriptor$iv = descriptor;
        PrimitiveWriter output$iv = encoder.beginStructure(descriptor$iv);
        Lazy[] lazyArr = PriceAlert2.cachedSerializers;
        // assetId and currency are written unconditionally because the descriptor marks them
        // required.
        output$iv.encodeElement(descriptor$iv, 0, AssetReferenceSerializer.INSTANCE, priceAlert.assetId);
        output$iv.encodeElement(descriptor$iv, 1, (KSerializer) lazyArr[1].getValue(), priceAlert.currency);
        Double d = priceAlert.price;
        // A null optional field is omitted unless the encoder is set to encode defaults; in that
        // case the null is written explicitly.
        if (output$iv.shouldEncodeDefaults(descriptor$iv) || d != null) {
            output$iv.encodeNullableElement(descriptor$iv, 2, DoubleSerializer.INSTANCE, d);
        }
        Double d2 = priceAlert.pricePercentChange;
        if (output$iv.shouldEncodeDefaults(descriptor$iv) || d2 != null) {
            output$iv.encodeNullableElement(descriptor$iv, 3, DoubleSerializer.INSTANCE, d2);
        }
        DirectionUiModel directionUiModel = priceAlert.priceDirection;
        if (output$iv.shouldEncodeDefaults(descriptor$iv) || directionUiModel != null) {
            output$iv.encodeNullableElement(descriptor$iv, 4, (KSerializer) lazyArr[4].getValue(), directionUiModel);
        }
        Long l = priceAlert.lastNotifiedAt;
        if (output$iv.shouldEncodeDefaults(descriptor$iv) || l != null) {
            output$iv.encodeNullableElement(descriptor$iv, 5, LongSerializer.INSTANCE, l);
        }
        output$iv.endStructure(descriptor$iv);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = PriceAlert2.cachedSerializers;
        DoubleSerializer decimalSerializer = DoubleSerializer.INSTANCE;
        // The order matches descriptor indices 0..5, and the four optional fields are wrapped as
        // nullable.
        return new KSerializer[]{AssetReferenceSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), BuiltinSerializersKt.getNullable(decimalSerializer), BuiltinSerializersKt.getNullable(decimalSerializer), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[4].getValue()), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public final ElementDescriptor getDescriptor() {
        // serialize and deserialize both use this same descriptor instance.
        return descriptor;
    }
}

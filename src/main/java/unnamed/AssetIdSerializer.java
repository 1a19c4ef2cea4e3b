package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

/**
 * Writes an AssetId as its identifier text (chain id, or chain id "_" token id) and reads it back
 * with AssetId.fromIdentifier, the form the database keys assets by.
 */
public final class AssetIdSerializer implements KSerializer {
    public static final AssetIdSerializer INSTANCE = new AssetIdSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("AssetId", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return AssetId.Companion.fromIdentifier(decoder.decodeString());
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AssetId assetId = (AssetId) value;
        encoder.encodeString(assetId.toIdentifier());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

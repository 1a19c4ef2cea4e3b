package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of the @Serializable enum TransferType: hands out its serializer, built once by TransferType.lazyType.
 */
public final class TransferTypeCompanion {
    public final KSerializer serializer() {
        return (KSerializer) TransferType.lazyType.getValue();
    }
}

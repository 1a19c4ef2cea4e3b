package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion of {@link WalletId}: hands out its serializer, as a Kotlin serializable class's
 * companion does.
 */
public final class WalletIdCompanion {
    public final KSerializer<WalletId> serializer() {
        return WalletIdSerializer.INSTANCE;
    }
}

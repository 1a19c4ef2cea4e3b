/*
 * Returns the value held in WalletSerializer.cachedSerializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WalletSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) WalletSerializer.cachedSerializer.getValue();
    }
}

/*
 * Returns the shared PerpetualDataSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PerpetualSerializers {
    public final KSerializer serializer() {
        return PerpetualDataSerializer.INSTANCE;
    }
}

/*
 * Hands out the shared item icon serializer held in ItemIconSerializers.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CoreItemCompanion {
    public final KSerializer serializer() {
        return ItemIconSerializers.SERIALIZER;
    }
}

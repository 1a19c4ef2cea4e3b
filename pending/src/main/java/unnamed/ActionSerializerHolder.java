/*
 * Hands out the shared PriceAlertSerializer instance as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ActionSerializerHolder {
    public final KSerializer serializer() {return PriceAlertSerializer.INSTANCE;}
}

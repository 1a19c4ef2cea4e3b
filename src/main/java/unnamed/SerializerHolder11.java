/*
 * Returns the lazily held ConfirmKindGroup serializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder11 {
    public final KSerializer serializer() {
        return (KSerializer) ConfirmKindGroup.lazySerializer.getValue();
    }
}

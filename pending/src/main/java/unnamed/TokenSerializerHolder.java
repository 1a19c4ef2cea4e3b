/*
 * Hands out the shared TokenSerializer instance as this type's kotlinx serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TokenSerializerHolder {
    public final KSerializer serializer() {return TokenSerializer.INSTANCE;}
}

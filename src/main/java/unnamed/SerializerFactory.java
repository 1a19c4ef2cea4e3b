/*
 * Creates a new NavBackStackSerializer on each call, wrapping the given element serializer.
 */
package unnamed;

import androidx.navigation3.runtime.serialization.NavBackStackSerializer;
import kotlinx.serialization.KSerializer;

public final class SerializerFactory {
    public final <T> KSerializer serializer(final KSerializer elementSerializer) {
        return (new NavBackStackSerializer(elementSerializer));
    }
}

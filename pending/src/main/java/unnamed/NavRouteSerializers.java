/*
 * Returns the current value of NavRouteSerializerHolder.lazySerializer, cast to KSerializer, on
 * every serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NavRouteSerializers {
    public final KSerializer serializer() {
        return (KSerializer) NavRouteSerializerHolder.lazySerializer.getValue();
    }
}

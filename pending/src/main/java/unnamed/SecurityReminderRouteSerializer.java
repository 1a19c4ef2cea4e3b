/*
 * Reads and writes a route that carries a single element named input, delegating that element to
 * RouteInputSerializer. The descriptor is built once when the class loads. deserialize gathers
 * elements into a presence mask and passes the mask and the value to the route's mask constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SecurityReminderRouteSerializer implements PluginSerializer {
    public static final SecurityReminderRouteSerializer INSTANCE = new SecurityReminderRouteSerializer();
    private static final SerialDescriptor2 descriptor;

    static {
        GeneratedDescriptor generated = new GeneratedDescriptor("com.brireria.android.ui.navigation.routes.SecurityReminderRoute", INSTANCE, 1);
        // false marks input as not optional.
        generated.addElement("input", false);
        descriptor = generated;
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        SerialDescriptor2 descriptor = SecurityReminderRouteSerializer.descriptor;
        CompositeDecoder2 composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        int seen = 0;
        RouteInput input = null;
        while (reading) {
            // An index of -1 means no elements remain, and it ends the loop.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The previous input is passed as the old value, and seen = 1 records that
                    // element 0 arrived.
                    input = (RouteInput) composite.decodeSerializableElement(descriptor, 0, RouteInputSerializer.INSTANCE, input);
                    seen = 1;
                    continue;
                }
                // Any index other than 0 is rejected.
                ExceptionHelper.throwUnknownIndex(index);
                return null;
            }
            reading = false;
        }
        composite.endStructure(descriptor);
        return new SecurityReminderRoute(seen, input);
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        SecurityReminderRoute route = (SecurityReminderRoute) value;
        route.getClass();
        SerialDescriptor2 descriptor = SecurityReminderRouteSerializer.descriptor;
        CompositeEncoder2 composite = encoder.beginStructure(descriptor);
        // Element 0 is always written, whatever its value.
        composite.encodeSerializableElement(descriptor, 0, RouteInputSerializer.INSTANCE, route.input);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{RouteInputSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor2 getDescriptor() {
        return descriptor;
    }
}

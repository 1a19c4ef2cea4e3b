/*
 * Immutable holder that pairs a DeserializationComponents instance with a PushSubscriptionManager;
 * it does nothing beyond keeping both references.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents;

public final class ServicePair {

    public final DeserializationComponents service;

    public final PushSubscriptionManager endpoint;

    public ServicePair(final DeserializationComponents service, final PushSubscriptionManager endpoint) {
        this.service = service;
        this.endpoint = endpoint;
    }
}

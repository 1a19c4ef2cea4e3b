package unnamed;

/**
 * Holds a client config with its subscription manager.
 */
public final class ServicePair {

    public final ClientConfig service;

    public final PushSubscriptionManager endpoint;

    public ServicePair(final ClientConfig service, final PushSubscriptionManager endpoint) {
        this.service = service;
        this.endpoint = endpoint;
    }
}

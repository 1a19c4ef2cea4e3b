package unnamed;

/**
 * Forwards subscriptions to the upstream source unchanged.
 */
public final class ObservableWrapper implements SubscribableSource {
    public final UpstreamObservable source;

    public ObservableWrapper(UpstreamObservable source) {
        this.source = source;
    }

    @Override
    public final void subscribe(EventObserver observer) {
        this.source.subscribe(observer);
    }
}

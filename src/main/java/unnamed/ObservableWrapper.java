/*
 * Publisher that passes each subscribe call unchanged to the wrapped source, so callers see only
 * the Publisher type.
 */
package unnamed;

public final class ObservableWrapper implements Publisher {
    public final Publisher source;

    public ObservableWrapper(Publisher source) {
        this.source = source;
    }

    @Override
    public final void subscribe(EventObserver observer) {
        this.source.subscribe(observer);
    }
}

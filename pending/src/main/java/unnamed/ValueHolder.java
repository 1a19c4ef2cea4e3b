package unnamed;

/**
 * Wraps one client config reference, which may be null.
 */
public final class ValueHolder {
    public final HttpClientConfig value;

    public ValueHolder(HttpClientConfig value) {
        this.value = value;
    }
}

/*
 * A stateless factory whose create ignores the context and returns a new DefaultProviderObject
 * each time; all instances are equal and hash to 0.
 */
package unnamed;

// Default provider factory that produces DefaultProviderObject.
public final class DefaultProviderFactory implements ProviderFactory {
    @Override
    public final Provider create(ProviderContext context) {
        return new DefaultProviderObject((byte) 20);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DefaultProviderFactory;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    public DefaultProviderFactory() {
    }
}

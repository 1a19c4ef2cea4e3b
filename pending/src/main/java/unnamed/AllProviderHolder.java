/*
 * Exposes a shared AllProvider through a volatile static field, and when the class loads it
 * registers a ProviderInitializer wrapping a ClientFactory under the current TypeKey in the
 * default registry.
 */
package unnamed;

public abstract class AllProviderHolder {
    public static volatile AllProvider instance;

    public static final AllProvider getInstance() {
        AllProvider current = instance;
        if (current == null) {
            Objects2.throwUninitialized("all");
            throw null;
        }
        return current;
    }

    static {
        ProviderRegistry registry = ProviderRegistry.DEFAULT;
        TypeKey key = TypeKey.current();
        ClientFactory factory = new ClientFactory((byte) 5);

        registry.bindings.register(key, new ProviderInitializer(factory, (byte) 1));
    }
}

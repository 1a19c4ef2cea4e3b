package unnamed;

/**
 * One binding of the view-model component (DaoProvider): the registry it is built from, the
 * component that owns it and the binding's index. Callers read the registry and the component
 * through it (CallbackDispatcher2 case 15); the index is what tells the providers apart.
 */
public final class SwitchingProvider {
    public final Object parent;
    public final Object component;
    public final int id;

    public SwitchingProvider(ServiceRegistry parent, Object component, int id, byte unused) {
        this.parent = parent;
        this.component = component;
        this.id = id;
    }
}

package unnamed;

/**
 * Stays in the registry's observers only for as long as it is attached.
 */
public final class ScopedListenerFragment extends ModelNode implements FlowMarker {
    public FeeInputState registry;

    @Override
    public final void onAttach() {
        // The registry has to be assigned before this node attaches.
        this.registry.observers.add(this);
    }

    @Override
    public final void onDetach() {
        this.registry.observers.remove(this);
    }
}

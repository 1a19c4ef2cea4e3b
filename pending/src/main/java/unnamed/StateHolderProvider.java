/*
 * Provides a state holder created once per instance, starting with a ProviderState for the given
 * camera id.
 */
package unnamed;

public final class StateHolderProvider implements StateProvider {
    public final MutableBounds stateHolder;

    public StateHolderProvider(int cameraId) {
        this.stateHolder = NodeInvalidator.stateOf(new ProviderState(cameraId));
    }
}

/*
 * Implements Listener with an empty onEvent, so every event it gets is dropped with no effect.
 */
package unnamed;

public final class NoOpListener implements Listener {
    public NoOpListener() {
    }

    @Override
    public final void onEvent(ListenerEvent event) {
    }
}

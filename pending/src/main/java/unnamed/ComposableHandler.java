package unnamed;

public final class ComposableHandler extends PointMath implements NodeElement {
    /**
     * Wraps a three-argument composable handler.
     */
    public final ComposableFunction3 handler;

    public ComposableHandler(ComposableFunction3 composableFunction3) {
        this.handler = composableFunction3;
    }
}

/*
 * A panel node that holds fixed display settings given at construction plus five mutable state
 * slots, and re-observes its state reads through PointMath.observeReads when it collapses or
 * stops. The constructor always sets expanded, visible and clipped to true, and keeps one
 * PanelListener and one PanelAction in fields.
 */
package unnamed;

public final class OverlayPanel extends NestedScrollNode implements DrawNode, ObserverNode {
    /**
     * The constructor never sets these five state fields, so each stays null until something
     * assigns it.
     */
    public DragTracker dragState;
    public ScrollTracker scrollState;
    public PanelSheetState sheetState;
    public ContentState contentState;
    public LayoutTracker layoutState;
    public final ThemeColors anchor;
    public final boolean dismissible;
    public final float elevation;
    public final PanelShape shape;
    public final boolean expanded;
    public final boolean enabled;
    public final boolean visible;
    public final boolean clipped;
    public final PanelListener onDragListener;
    public final PanelAction pointerHandler;

    public OverlayPanel(ThemeColors anchor, boolean dismissible, float elevation, PanelShape shape, PanelStyle style,
            boolean enabled) {
        this.anchor = anchor;
        this.dismissible = dismissible;
        this.elevation = elevation;
        this.shape = shape;
        expanded = true;
        this.enabled = enabled;
        visible = true;
        clipped = true;
        onDragListener = new PanelListener(this, (byte) 0);
        new PanelListener(this, (byte) 1);
        new PanelCallback(this, (byte) 28);
        pointerHandler = new PanelAction(this, (byte) 1);
    }

    @Override
    public final void onCollapse() {
        // onStop below makes the same call, so both events rebuild the observation with a new
        // kind-0 PanelAction bound to this node.
        PointMath.observeReads(this, new PanelAction(this, (byte) 0));
    }

    @Override
    public final void onStop() {
        PointMath.observeReads(this, new PanelAction(this, (byte) 0));
    }
}

/*
 * Holds a fixed set of layout values and two callbacks and exposes them through the MeasuredLayout
 * getters. refresh passes a placement scope, taken from the layout node's outer coordinator, to
 * the fallback callback.
 */
package unnamed;

import java.util.Map;

public final class SnapshotState implements MeasuredLayout {

    public final int width;
    public final int height;
    public final Map values;
    public final UnaryCallback callback;
    public final ScopeConfig config;
    public final ScopeState state;

    /**
     * Taken from the last constructor argument. refresh invokes this callback, while
     * getCheckedChangeListener returns the other one.
     */
    public final UnaryCallback fallback;

    public SnapshotState(int width, int height, Map values, UnaryCallback callback, ScopeConfig config, ScopeState state, UnaryCallback callback2) {
        this.width = width;
        this.height = height;
        this.values = values;
        this.callback = callback;
        this.config = config;
        this.state = state;
        this.fallback = callback2;
    }

    /**
     * Returns height, while getSelectedIndex returns width.
     */
    @Override
    public int getItemCount() {
        return height;
    }

    @Override
    public int getSelectedIndex() {
        return width;
    }

    @Override
    public Map getChildren() {
        return values;
    }

    @Override
    public void refresh() {
        LayoutNodeHandle node = state.layoutNode;
        boolean lookahead = config.isLookahead();

        UnaryCallback target = fallback;
        // In lookahead mode the lookahead part's scope is used. If that part is null, control
        // falls through to the coordinator's own placement scope.
        if (lookahead) {
            LookaheadPart part = ((Coordinator) node.nodeChain.outer).lookahead;
            if (part != null) {
                target.invoke(part.placementScope);
                return;
            }
        }

        target.invoke(((Coordinator) node.nodeChain.outer).placementScope);
    }

    @Override
    public UnaryCallback getCheckedChangeListener() {
        return callback;
    }
}

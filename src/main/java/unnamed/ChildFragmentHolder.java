/*
 * Node that delegates to a hosted node while it is attached.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;

public final class ChildFragmentHolder extends DelegatingNode {
    public DelegatableNode hostFragment;

    @Override public void onAttach() {
        DelegatableNode fragment = hostFragment;
        // Delegates only to a node that isn't already attached. Otherwise the field is cleared, so
        // onDetach never undelegates a node this holder didn't delegate.
        if (fragment != null && !((DelegatableNode)fragment).getNode().isAttached()) {
            delegate(fragment);
        } else {
            fragment = null;
        }
        hostFragment = fragment;
    }

    @Override public void onDetach() {
        if (hostFragment != null) undelegate(hostFragment);
    }
}

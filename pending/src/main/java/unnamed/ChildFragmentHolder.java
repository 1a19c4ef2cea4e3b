package unnamed;

public final class ChildFragmentHolder extends NestedScrollNode {
    public ScreenFragment hostFragment;

    /**
     * Attaches the fragment only when its node is not already attached. Otherwise the reference is
     * dropped.
     */
    @Override public void onResume() {
        ScreenFragment fragment = hostFragment;
        if (fragment != null && !((ModifierNode)fragment).node.isAttached) {
            attachChild(fragment);
        } else {
            fragment = null;
        }
        hostFragment = fragment;
    }

    @Override public void onPause() {
        if (hostFragment != null) detachChild(hostFragment);
    }
}

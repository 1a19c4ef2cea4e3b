package unnamed;

/** Records whether the target value was reported. */
public final class TargetListener implements ResultCallback4 {
    public final SurfaceShape $target;
    public boolean matched;


    public TargetListener(SurfaceShape target) {
        this.$target = target;
    }

    @Override
    public final void onResult(AccessibilityKey key, Object obj) {
        if (obj == this.$target) {
            this.matched = true;
        }
    }
}

/*
 * A Step that marks the shared holder's target as pending when it starts. When it runs, it sets
 * the loading flag to true and replaces that target with a successful LoadResult.
 */
package unnamed;

public final class LoadingCallback extends Step {
    public final MutableBounds loading;
    public final MultiTypeHolder holder;

    public LoadingCallback(MutableBounds loading, MultiTypeHolder holder) {
        this.loading = loading;
        this.holder = holder;
    }

    @Override
    public void onStart() {
        holder.target = DeferrableSurfaceUtils.PENDING;
    }

    @Override
    public void onRun() {
        loading.setValue(Boolean.TRUE);
        LoadResult ready = new LoadResult(true);
        holder.target = ready;
    }
}

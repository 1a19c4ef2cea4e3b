/*
 * Fragment that drives a ViewModel from its lifecycle: onStart gives it the fragment's coroutine
 * scope and starts it, onStop stops it, and onDestroyView resets it.
 */
package unnamed;

public final class ViewModelActivity extends BaseFragment {
    public final ViewModel viewModel;

    public ViewModelActivity(ViewModel viewModel, Bundle2 bundle2, Config config, TimeoutWaiter timeoutWaiter) {
        super(bundle2, config, 1.0f, true, timeoutWaiter);
        this.viewModel = viewModel;
    }

    @Override
    public final void onStart() {
        // Assigned before start so the view model starts with this fragment's current scope.
        viewModel.scope = getCoroutineScope();
        viewModel.start();
    }

    @Override
    public final void onStop() {
        viewModel.stop();
    }

    @Override
    public final void onDestroyView() {
        viewModel.reset(null);
    }

    @Override
    public final View2 getViewModel() {
        return this.viewModel;
    }
}

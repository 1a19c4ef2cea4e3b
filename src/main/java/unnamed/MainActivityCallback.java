/*
 * Links MainActivity state to two callbacks. isDisabled reports true while the app view model's
 * isReady value is false. accept takes a Boolean result, updates the visibility controller's reset
 * flags, and completes the pending deferred, if any, before clearing it.
 */
package unnamed;

import com.brireria.android.MainActivity;
import com.brireria.android.ui.AppViewModel;

import kotlinx.coroutines.CompletableDeferred;

public final class MainActivityCallback implements Disableable, ResultConsumer {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isDisabled() {
        boolean disabled;
        if (!(Boolean)((AppViewModel)activity.appViewModel.getValue()).isReady.getValue()) {
            disabled = true;
        } else {
            disabled = false;
        }

        return disabled;
    }

    @Override
    public void accept(Object result) {
        // getClass rejects a null result before any state is changed.
        Boolean value = (Boolean)result;
        value.getClass();
        int stateCode = MainActivity.STATE_CODE;
        MainActivity owner = activity;
        VisibilityController controller = owner.visibilityController();
        // A visible controller has shouldReset cleared; a hidden one has resetPending set instead.
        if (controller.isVisible) {
            controller.shouldReset = false;
        } else {
            controller.resetPending = true;
        }

        CompletableDeferred deferred = owner.pendingResult;
        if (deferred != null) {
            deferred.complete(value);
        }

        // Cleared even when it was already null, so a later result only completes a deferred set
        // after this call.
        owner.pendingResult = null;
    }
}

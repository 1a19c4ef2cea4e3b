/*
 * Snackbar content that stores a message and an id. It always reports a short duration, returns
 * null for the action label and turns off the dismiss action, so only getMessage varies between
 * instances.
 */
package unnamed;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarVisuals;

public final class ToastMessage2 implements SnackbarVisuals {
    public final String message;
    public final int id;

    public ToastMessage2(String message, int id) {
        this.message = message;
        this.id = id;
    }

    @Override
    public final String getActionLabel() {
        return null;
    }

    @Override
    public final SnackbarDuration getDuration() {
        return SnackbarDuration.Short;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean getWithDismissAction() {
        return false;
    }
}

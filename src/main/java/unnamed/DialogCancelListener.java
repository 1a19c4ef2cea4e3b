/*
 * Forwards a dialog cancel event to the DialogFragment's own onCancel. It passes the fragment's
 * current dialog, not the interface the event came from.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import androidx.fragment.app.DialogFragment;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final DialogFragment dialogFragment;

    public DialogCancelListener(DialogFragment dialogFragment) {
        super();
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Dialog dialog = this.dialogFragment.getDialog();
        // When the fragment has no dialog, the cancel is not forwarded.
        if (dialog != null) {
            this.dialogFragment.onCancel(dialog);
        }
    }
}

package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BaseDialogFragment dialogFragment;

    public DialogCancelListener(BaseDialogFragment dialogFragment) {
        super();
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The fragment's dialog is read at cancel time, not at construction, so a cancel after the
        // dialog is cleared does nothing.
        Dialog dialog = this.dialogFragment.dialog;
        if (dialog != null) {
            this.dialogFragment.onCancel(dialog);
        }
    }
}

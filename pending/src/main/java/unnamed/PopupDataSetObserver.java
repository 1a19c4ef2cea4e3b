package unnamed;

import android.database.DataSetObserver;

/**
 * Keeps the popup in step with its adapter's data.
 */
public final class PopupDataSetObserver extends DataSetObserver {
    public final ListPopup listPopup;

    public PopupDataSetObserver(ListPopup listPopup) {
        this.listPopup = listPopup;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        ListPopup popup = this.listPopup;
        // Refreshes the popup only while it is shown, so a data change never opens it.
        if (popup.mPopup.isShowing()) {
            popup.show();
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        listPopup.dismiss();
    }
}

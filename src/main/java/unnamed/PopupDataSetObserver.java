/*
 * Keeps a ListPopupWindow in step with its adapter's data: a change re-shows the popup only if it
 * is already open, and invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;
import androidx.appcompat.widget.ListPopupWindow;

public final class PopupDataSetObserver extends DataSetObserver {
    public final ListPopupWindow listPopup;

    public PopupDataSetObserver(ListPopupWindow listPopup) {
        this.listPopup = listPopup;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        ListPopupWindow popup = this.listPopup;
        // A closed popup stays closed when the data changes.
        if (popup.isShowing()) {
            popup.show();
        }
    }

    @Override // android.database.DataSetObserver
    public final void onInvalidated() {
        listPopup.dismiss();
    }
}

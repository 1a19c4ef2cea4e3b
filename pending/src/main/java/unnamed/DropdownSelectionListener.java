/*
 * Listens for item picks in an AdapterView and, on a real pick, tells the host's dropdown list to
 * stop hiding its list selection. A cleared selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DropdownHost host;

    public DropdownSelectionListener(DropdownHost dropdownHost) {
        this.host = dropdownHost;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Position -1 means no item, so it is ignored. A null dropdown list is also skipped.
        if (i != -1) {
            ey2 dropdownList = this.host.dropdownList;
            if (dropdownList != null) {
                dropdownList.setListSelectionHidden(false);
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}

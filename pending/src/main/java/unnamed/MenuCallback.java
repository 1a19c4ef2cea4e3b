/*
 * Receives menu item selections and menu item changes for an ax5 menu.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuItemSelected(ax5 menu, MenuItem menuItem);

    void onMenuChanged(ax5 menu, fx5 item);
}

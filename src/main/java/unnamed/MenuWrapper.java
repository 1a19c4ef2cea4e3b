package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;

/**
 * Base of the menu wrappers: hands out one platform-facing wrapper per support menu item, made on
 * first use and kept for the next lookups (appcompat keeps this lookup package-private).
 */
public class MenuWrapper {
    public final Context context;
    public SimpleArrayMap<SupportMenuItem, MenuItem> menuItems;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    /**
     * A support menu item comes back wrapped, the same wrapper each time; any other item is
     * returned as it is.
     */
    public final MenuItem wrapMenuItem(MenuItem item) {
        if (!(item instanceof SupportMenuItem)) {
            return item;
        }
        SupportMenuItem supportItem = (SupportMenuItem) item;
        if (this.menuItems == null) {
            this.menuItems = new SimpleArrayMap<>();
        }
        MenuItem wrapper = this.menuItems.get(supportItem);
        if (wrapper == null) {
            wrapper = new MenuItemWrapperICS(this.context, supportItem);
            this.menuItems.put(supportItem, wrapper);
        }
        return wrapper;
    }
}

/*
 * Contract for objects bound to a MenuItemImpl through initialize, which later return it from
 * getItemData.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

public interface MenuItemModel {
    MenuItemImpl getItemData();

    void initialize(MenuItemImpl item);
}

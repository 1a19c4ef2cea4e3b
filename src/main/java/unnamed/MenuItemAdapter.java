/*
 * List adapter over an AppCompat menu that leaves the menu's expanded item out of the list.
 * updateCheckedPosition finds that item among the non-action items. getCount and getItem then
 * shrink the list by one and shift later positions past the gap. notifyDataSetChanged recomputes
 * the position before notifying, so the gap follows changes to the menu.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    /**
     * Index of the expanded item among the non-action items, or -1 when there is none.
     */
    public int checkedPosition;
    public final LayoutInflater inflater;
    public final int itemLayoutRes;
    public final boolean includeHidden;
    public final MenuBuilder menu;
    public boolean forceShowIcon;

    public MenuItemAdapter(MenuBuilder menu, LayoutInflater inflater, boolean includeHidden, int itemLayoutRes) {
        this.checkedPosition = -1;
        this.includeHidden = includeHidden;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        // Called from the constructor so that the first getCount already leaves the expanded item
        // out.
        this.updateCheckedPosition();
    }

    public final void updateCheckedPosition() {
        MenuItemImpl checkedItem = this.menu.getExpandedItem();
        if (checkedItem != null) {
            // flagActionItems sorts the items into action and non-action lists before the
            // non-action list is read.
            this.menu.flagActionItems();
            ArrayList items = this.menu.getNonActionItems();
            int count = items.size();

            for(int i = 0; i < count; ++i) {
                MenuItemImpl item = (MenuItemImpl)items.get(i);
                // Compared by identity, and the first match returns. Without a match the loop
                // falls through, and the position becomes -1.
                if (item == checkedItem) {
                    this.checkedPosition = i;
                    return;
                }
            }
        }

        this.checkedPosition = -1;
    }

    @Override
    public final MenuItemImpl getItem(int position) {
        ArrayList items;
        // With includeHidden the non-action list is used, otherwise the visible items.
        // checkedPosition is always located in the non-action list.
        if (this.includeHidden) {
            this.menu.flagActionItems();
            items = this.menu.getNonActionItems();
        } else {
            items = this.menu.getVisibleItems();
        }
        // Positions at or after the gap move up by one. For example, with checkedPosition 2,
        // positions 0 and 1 stay the same and position 2 reads item 3.
        int realPosition = (this.checkedPosition >= 0 && position >= this.checkedPosition) ? position + 1 : position;
        return (MenuItemImpl)items.get(realPosition);
    }

    @Override
    public final int getCount() {
        ArrayList items;
        if (this.includeHidden) {
            this.menu.flagActionItems();
            items = this.menu.getNonActionItems();
        } else {
            items = this.menu.getVisibleItems();
        }
        // One fewer than the list size while an item is left out; for example, 5 items with one
        // expanded gives 4.
        return this.checkedPosition < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public final long getItemId(int position) {
        // The position serves as the id, so an id follows the row, not the menu item.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused as they are; a new one is inflated from itemLayoutRes without
        // being attached to the parent. The layout must yield a ListMenuItemView, or the casts
        // below throw.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }

        int groupId = this.getItem(position).getGroupId();
        // The first row is compared with itself, so it never gets a divider. A later row gets one
        // only when its group differs from the row above and the menu enables group dividers.
        int groupIdPrev = position - 1 >= 0 ? this.getItem(position - 1).getGroupId() : groupId;
        ((ListMenuItemView) convertView).setGroupDividerEnabled(this.menu.isGroupDividerEnabled() && groupId != groupIdPrev);
        if (this.forceShowIcon) {
            ((ListMenuItemView) convertView).setForceShowIcon(true);
        }

        ((MenuView.ItemView) convertView).initialize(this.getItem(position), 0);
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputes the gap before observers reread the adapter, so getCount and getItem match
        // the current menu.
        this.updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}

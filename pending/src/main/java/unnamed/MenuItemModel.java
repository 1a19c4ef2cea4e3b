package unnamed;

/**
 * Menu entry that holds its MenuItemData, set through initialize.
 */
public interface MenuItemModel {
    MenuItemData getItemData();

    void initialize(MenuItemData item);
}

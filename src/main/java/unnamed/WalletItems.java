/*
 * Pairs an ItemsOwner with an ArrayList of items, storing both as given.
 */
package unnamed;

import java.util.ArrayList;

public final class WalletItems {
    public final ItemsOwner owner;
    public final ArrayList items;

    public WalletItems(ItemsOwner owner, ArrayList items) {
        this.owner = owner;
        this.items = items;
    }
}

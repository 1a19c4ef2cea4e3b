/*
 * List that also hands out a List of items through getItems.
 */
package unnamed;

import java.util.List;

public interface ItemList2
extends List {
    public List getItems();
}

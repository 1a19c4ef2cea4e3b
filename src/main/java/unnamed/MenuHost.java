/*
 * Menu contract: it exposes an item count, a selected index and a map of children, and can refresh
 * on request. Click, long-click and checked-change listeners default to null unless an implementer
 * overrides them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

public interface MenuHost {
    int getItemCount();

    int getSelectedIndex();

    Map getChildren();

    void refresh();

    default Function1 getClickListener() {
        return null;
    }

    default Function2 getLongClickListener() {
        return null;
    }

    default Function1 getCheckedChangeListener() {
        return null;
    }
}

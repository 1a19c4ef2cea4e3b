/*
 * Groups a list of items under a title; both are stored as given, and DEFAULT_VALUE is 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultGroup {
    public static final int DEFAULT_VALUE;
    public final List items;
    public final String title;

    public ResultGroup(String title, List items) {
        this.title = title;
        this.items = items;
    }

    static {
        DEFAULT_VALUE = 0;
        Collections.unmodifiableList(new ArrayList());
    }
}

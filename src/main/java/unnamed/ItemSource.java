/*
 * Supplies a list of entries and creates a view for a given Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ItemSource {
    List getEntries();

    Object createView(Context context);
}

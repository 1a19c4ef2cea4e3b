/*
 * Decides whether two ArrayLists count as equal.
 */
package unnamed;

import java.util.ArrayList;

public interface ListEqualityChecker {
    public abstract boolean areEqual( ArrayList previous, ArrayList context );
}

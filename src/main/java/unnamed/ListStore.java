/*
 * Read and write access to a selected name and to alias sets kept as hidden, selected, pinned and
 * favorite; the setters take HashSet.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public interface ListStore {
    Set getAliases();

    String getSelectedName();

    Set getSelectedAliases();

    void setHiddenAliases(HashSet aliases);

    void setSelectedAliases(HashSet aliases);

    void setSelectedName(String name);

    void setPinnedAliases(HashSet aliases);

    void setFavoriteAliases(HashSet aliases);

    Set getHiddenAliases();

    Set getPinnedAliases();
}

/*
 * ActionItem holding a map reference; a null map fails at construction.
 */
package unnamed;

import java.util.Map;

public final class MapWrapper implements ActionItem {
    public final Map map;

    public MapWrapper(Map map) {
        map.getClass();
        this.map = map;
    }
}

/*
 * Static lock object and HashMap cache shared across every user of the class.
 */
package unnamed;

import java.util.HashMap;

public abstract class SharedRegistry {
    public static final Object LOCK = new Object();
    public static final HashMap cache = new HashMap();
}

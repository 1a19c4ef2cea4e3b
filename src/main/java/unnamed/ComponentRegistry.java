/*
 * Exposes one eagerly created instance through INSTANCE, built when the class is initialised.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ComponentRegistry {
    public static final ComponentRegistry INSTANCE;

    static {
        ComponentRegistry componentRegistry = new ComponentRegistry();
        new LinkedHashMap<>();
        INSTANCE = componentRegistry;
    }
}

package unnamed;

import java.util.ArrayList;

public abstract class RegistryHolder {
    public static final Registry registry = new Registry();
    /**
     * Volatile, so readers see a replaced array whole. It starts empty, never null.
     */
    public static volatile RegistryEntry[] entries = new RegistryEntry[0];

    static {
        new ArrayList();
    }
}

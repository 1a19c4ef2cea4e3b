/*
 * Holds Timber's Forest and a volatile tree array that starts empty, so every thread sees the
 * array once it is replaced.
 */
package unnamed;

import java.util.ArrayList;
import timber.log.Timber;

public abstract class RegistryHolder {
    public static final Timber.Forest registry = Timber.Forest;
    public static volatile Timber.Tree[] entries = new Timber.Tree[0];

    static {
        new ArrayList();
    }
}

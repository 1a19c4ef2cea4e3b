/*
 * Keeps one process-wide map from parameter class to key creator. putIfAbsent makes the first
 * registration win atomically. Registering an equal creator again does nothing, while a different
 * one for the same class fails.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry INSTANCE = new KeyCreatorRegistry();
    public final ConcurrentHashMap keyCreators = new ConcurrentHashMap<>();

    public final void registerKeyCreator(KeyCreator keyCreator, Class cls) {
        KeyCreator keyCreator2 = (KeyCreator) keyCreators.putIfAbsent(cls, keyCreator);
        if (keyCreator2 == null || keyCreator2.equals(keyCreator)) {
            return;
        }
        Failures.illegalArgument("Different key creator for parameters class already inserted");
    }
}

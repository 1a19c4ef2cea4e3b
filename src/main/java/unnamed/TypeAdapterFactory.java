package unnamed;

import java.lang.reflect.Type;

/**
 * Creates the adapter for a declared return type, or returns null when it does not handle that
 * type so the next factory can try.
 */
public interface TypeAdapterFactory {
    Object create(Type type);
}

package unnamed;

/**
 * Gives access to the platform object behind a camera wrapper: unwrapAs returns it when the
 * requested class matches, otherwise null.
 */
public interface cfa {
    Object unwrapAs(Class type);
}

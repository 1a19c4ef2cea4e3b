/*
 * A class with no members beyond one shared INSTANCE, created when the class loads.
 */
package unnamed;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}

/*
 * Shared single SizeSpec instance with no fields of its own.
 */
package unnamed;

public final class DefaultInstance extends SizeSpec {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}

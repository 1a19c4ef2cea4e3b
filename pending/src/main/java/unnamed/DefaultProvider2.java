/*
 * Provides one shared DefaultProvider2 instance, a tp5, through INSTANCE.
 */
package unnamed;

public final class DefaultProvider2 extends tp5 {

    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();
}

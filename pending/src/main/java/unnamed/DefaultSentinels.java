/*
 * Provides two separate oe9 instances, Empty and Default, that are told apart by identity.
 */
package unnamed;

public final class DefaultSentinels extends oe9 {
    public static final DefaultSentinels Empty = new DefaultSentinels();
    public static final DefaultSentinels Default = new DefaultSentinels();
}

package unnamed;

/**
 * Metadata of one completed camera frame; the capture result behind it is reached through
 * unwrapAs.
 */
public interface qz5 extends cfa {
}

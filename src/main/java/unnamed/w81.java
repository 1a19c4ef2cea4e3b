package unnamed;

/**
 * The camera device a capture session was created on.
 */
public interface w81 extends cfa {
}

package unnamed;

/**
 * The object a WrapperBase delegates to.
 */
public interface Backend {
}

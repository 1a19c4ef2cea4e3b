package unnamed;

/**
 * Hands out a ResourceHandle on each call to provide. Nothing here fixes whether that handle is
 * new or shared.
 */
public interface ResourceProvider {
    ResourceHandle provide();
}

package unnamed;

/**
 * Holder of a resource that is freed when the composition lets go of it (OwnerCallbacks calls
 * release on forget and on abandon).
 */
public interface ResourceOwner {
    void release();
}

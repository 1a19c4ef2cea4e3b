/*
 * Abstract BaseNode that adds one mutable PreserveAspectRatio slot, which stays null until
 * something assigns it.
 */
package unnamed;

public abstract class CachedStoreHolder extends BaseNode {
    public PreserveAspectRatio store = null;
}

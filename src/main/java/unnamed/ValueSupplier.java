/*
 * Returns an Object on each call to get; nothing here says whether the value is cached or computed
 * afresh.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}

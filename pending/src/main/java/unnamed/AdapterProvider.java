/*
 * Declares a single method that hands out an Adapter to callers.
 */
package unnamed;

public interface AdapterProvider {
    Adapter getAdapter();
}

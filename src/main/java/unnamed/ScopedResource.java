/*
 * AutoCloseable marker type that adds no methods of its own.
 */
package unnamed;

public interface ScopedResource extends AutoCloseable {
}

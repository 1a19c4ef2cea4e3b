/*
 * Combines StreamSource and StreamContract into one type without adding members.
 */
package unnamed;

public interface ObservableStream extends StreamSource, StreamContract {
}

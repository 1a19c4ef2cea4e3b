/*
 * Interface extending CallbackBase with no members of its own.
 */
package unnamed;

public interface ExtendedCallback extends CallbackBase {
}

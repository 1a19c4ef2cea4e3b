/*
 * An empty abstract subclass of Objects2 that adds no members or behaviour.
 */
package unnamed;

public abstract class StateBase extends Objects2 {
}

/*
 * Extends er8 with a method that returns an er8 for an integer index.
 */
package unnamed;

public interface IndexedSelector extends er8 {
    public abstract er8 elementAt(int index);
}

package unnamed;

/**
 * Extends Measured with a size query that implementers answer as an int.
 */
public interface Sized extends Measured {
    int size();
}

/*
 * Single-method function type mapping one double to another.
 */
package unnamed;

public interface DoubleTransform {
    double apply(double d);
}

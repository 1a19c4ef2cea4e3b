/*
 * Declares a single operation that maps one float to another.
 */
package unnamed;

public interface FloatTransform {

    float transformFloat(float input);
}

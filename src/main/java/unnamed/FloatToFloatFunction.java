package unnamed;

/**
 * A primitive float-to-float function that avoids boxing.
 */
public interface FloatToFloatFunction {
    /** Applies this function to the given argument. */
    float apply(float operand);
}

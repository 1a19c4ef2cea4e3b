package unnamed;

import java.math.BigInteger;

public abstract class GaloisPolynomials {
    public static final BaseField X = new BaseField(BigInteger.valueOf(2L));
    public static final BaseField X_PLUS_ONE = new BaseField(BigInteger.valueOf(3L));

    /**
     * Creates the field over GF(2) defined by an irreducible polynomial, given the exponents
     * of its non-zero degree coefficients.
     * <p>
     * Eg. x^4+x^3+ 1 -> {0, 3, 4}
     *
     * @param exponents array of monotonically increasing exponents
     * @return the field built over {@link #X}
     */
    public static ExtensionField fromExponents(int[] exponents) {
        ExponentPolynomial coefficients;
        int i = 1;
        // A polynomial without the constant term is divisible by x and so cannot be irreducible;
        // exponents[0] must be 0.
        if ((exponents[0] == 0 ? 1 : 0) == 0) {
            Logger3.throwIllegalArgument("Irreducible polynomials in GF(2) must have constant term");
            return null;
        } else {
            // Strictly increasing order also rejects duplicate exponents, e.g. {0, 3, 3}.
            while (i < exponents.length) {
                if ((exponents[i] <= exponents[i - 1] ? 1 : 0) != 0) {
                    Logger3.throwIllegalArgument("Polynomial exponents must be montonically increasing");
                    return null;
                }
                i = i + 1;
            }
            coefficients = new ExponentPolynomial(exponents);
            // An empty array throws ArrayIndexOutOfBoundsException at the first check rather than
            // an argument error.
            return new ExtensionField(X, coefficients);
        }
    }
}

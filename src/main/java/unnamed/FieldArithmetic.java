package unnamed;

/**
 * Arithmetic in a small binary field GF(2^m) whose elements are held in a short: multiplication
 * of two elements and the multiplicative inverse (GaloisFieldOps gives the 12- and 13-bit fields).
 */
public abstract class FieldArithmetic {
    public abstract short invert(short value);

    public abstract short mulPoly(short x, short y);
}

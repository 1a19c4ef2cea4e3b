/*
 * Describes a 163-bit binary-field curve with fixed coefficients, order and cofactor 2, whose
 * points are PointBase objects tagged with kind 7. Field values are BinaryFieldElement instances
 * that keep their bits in long limbs. createLookupTable packs the coordinates of a set of points
 * into one flat long array for PrecomputedCurve. Only coordinate system 6 is accepted, which is
 * the one the constructor selects.
 */
package unnamed;

import java.math.BigInteger;

public final class BinaryCurve163 extends CurveBase
{
    /**
     * Point at infinity, built once per curve with null coordinates and returned by getInfinity.
     */
    public final PointBase infinity;
    public static final FieldElement[] DEFAULT_ELEMENTS;
    
    public BinaryCurve163() {
        super(163, 3, 6, 7);
        infinity = new PointBase(this, null, null, (byte)7);
        coefficientA = new BinaryFieldElement(BigInteger.valueOf(1L));
        coefficientB = new BinaryFieldElement(new BigInteger(1, HexCodec.decode("020A601907B8C953CA1481EB10512F78744A3205FD")));
        order = new BigInteger(1, HexCodec.decode("040000000000000000000292FE77E70C12A4234C33"));
        cofactor = BigInteger.valueOf(2L);
        coordinateSystem = 6;
    }
    
    @Override
    public final boolean isTrinomial() {
        return false;
    }
    
    @Override
    public final PointPair createRawPoint(final FieldElement fieldElement, final FieldElement fieldElement2) {
        return new PointBase(this, fieldElement, fieldElement2, (byte)7);
    }
    
    @Override
    public final PointPair createRawPointWithZ(final FieldElement fieldElement, final FieldElement fieldElement2, final FieldElement[] array) {
        return new PointBase(this, fieldElement, fieldElement2, array, (byte)7);
    }
    
    @Override
    public final FieldElement fromBigInteger(final BigInteger bigInteger) {
        return new BinaryFieldElement(bigInteger);
    }
    
    @Override
    public final int getFieldSize() {
        return 163;
    }
    
    @Override
    public final PointPair getInfinity() {
        return infinity;
    }
    
    /**
     * Returns a fresh curve rather than this one, and the new instance builds its own infinity
     * point.
     */
    @Override
    public final CurveFactory copy() {
        return new BinaryCurve163();
    }
    
    /**
     * Each point takes 6 longs, three limbs of x followed by three of y, so n points need 6n
     * longs. For n = 2, the second point's x starts at index 6 and its y at index 9. Every x and y
     * must be a BinaryFieldElement, and the array must hold at least n points.
     */
    @Override
    public final MultiPoint createLookupTable(final PointPair[] array, final int n) {
        final int n2 = n * 6;
        final long[] array2 = new long[n2];
        int n3 = 0;
        for (int i = 0; i < n; ++i) {
            final PointPair pointPair = array[i];
            BitUtils.copy(n3, ((BinaryFieldElement)pointPair.x).limbs, array2);
            BitUtils.copy(n3 + 3, ((BinaryFieldElement)pointPair.y).limbs, array2);
            n3 += 6;
        }
        return new PrecomputedCurve(this, n, array2, (byte)20);
    }
    
    @Override
    public final boolean supportsCoordinateSystem(final int n) {
        // Must agree with the coordinateSystem value set in the constructor.
        return n == 6;
    }
    
    static {
        // One-element array holding the field element for one.
        DEFAULT_ELEMENTS = new FieldElement[] { new BinaryFieldElement(BigIntegerConstants.ONE) };
    }
}

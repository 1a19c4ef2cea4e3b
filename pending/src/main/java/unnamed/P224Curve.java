/*
 * An elliptic curve over the prime field given by P224FieldElement.Q, with coefficients a = 0 and
 * b = 5, cofactor 1, and a group order built from a fixed hex string. It creates points as
 * CurvePoint instances tagged (byte) 9. It packs points into a flat word table for precomputation
 * and draws random field elements by rejection sampling over seven 32-bit words.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class P224Curve extends PrimeFieldCurve {
    /**
     * The field prime: it is passed to the superclass and returned by getModulus and getFieldSize.
     */
    public static final BigInteger ORDER = P224FieldElement.Q;
    public static final FieldElement[] AFFINE_Z_COORDINATES = {new P224FieldElement(BigIntegerConstants.ONE)};

    public final CurvePoint INFINITY;

    public P224Curve() {
        super(ORDER);
        // The point at infinity is represented with null x and y.
        this.INFINITY = new CurvePoint(this, null, null, (byte) 9);
        this.coefficientA = new P224FieldElement(BigIntegerConstants.ZERO);
        this.coefficientB = new P224FieldElement(BigInteger.valueOf(5L));
        this.order =new BigInteger(1, HexCodec.decode("010000000000000000000000000001DCE8D2EC6184CAF0A971769FB1F7"));
        this.cofactor = BigInteger.valueOf(1L);
        // Coordinate system 2 is the only one supportsCoordinateSystem accepts.
        this.coordinateSystem = 2;
    }

    @Override
    public final CurveFactory cloneCurve() {
        return new P224Curve();
    }

    @Override
    public final int getFieldSize() {
        // The field size is the bit length of the prime, not of the group order.
        return ORDER.bitLength();
    }

    @Override
    public final MultiPoint createLookupTable(PointPair[] points, int count) {
        // Each point takes 14 ints: 7 words of x followed by 7 words of y. With count 3 the table
        // holds 42 ints, and point i starts at 14 * i.
        int[] preComps = new int[2 * 7 * count];
        int pos = 0;
        for (int i = 0; i < count; ++i) {
            PointPair point = points[i];
            // Only the first count entries of points are read; any extra array slots are ignored.
            DayMapper.copy(pos, ((P224FieldElement)point.x).words, preComps);
            pos += 7;
            DayMapper.copy(pos, ((P224FieldElement)point.y).words, preComps);
            pos+=7;
        }

        return new PrecomputedCurve(this, count, preComps, (byte) 8);
    }

    @Override
    public final boolean supportsCoordinateSystem(int coord) {
        return coord == 2;
    }

    @Override
    public final BigInteger getModulus() {
        return ORDER;
    }

    @Override
    public final PointPair createRawPoint(FieldElement x, FieldElement y) {
        return new CurvePoint(this, x, y, (byte) 9);
    }

    @Override
    public final PointPair createRawPointWithZs(
            FieldElement x, FieldElement y, FieldElement[] zs) {
        return new CurvePoint(this, x, y, zs, (byte) 9);
    }

    @Override
    public final PointPair getInfinity() {
        return INFINITY;
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger x) {
        return new P224FieldElement(x);
    }

    @Override
    public final FieldElement randomFieldElement(SecureRandom r) {
        int[] x = new int[7];
        // 28 bytes fill exactly seven 32-bit words.
        byte[] bs = new byte[7 * 4];

        // Draw until the value is below the modulus and not zero
        do
        {
            // The inner loop redraws whenever the comparison against the modulus words returns 0.
            // The outer loop redraws whenever the zero test on all 7 words returns nonzero.
            do
            {
                r.nextBytes(bs);

                SessionRequestMapper.bytesToInts(0, 7, bs, x);
            }
            while (CoroutineJobKt.lessThan(7, x,
                    GradientColors.MODULUS_WORDS) == 0);
        }
        while (CoroutineJobKt.isZero(x, 7) != 0);

        return new P224FieldElement(x);
    }
}

/*
 * Describes a binary-field curve of field size 409 to the CurveBase machinery. The constructor
 * fills in the coefficients, order, cofactor and coordinate system. The overrides create points
 * and field elements of the Sect409k1 types and pack points into a flat long array for
 * PrecomputedCurve.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect409k1Curve extends CurveBase {
    public static final FieldElement[] precomputedPoints = {new Sect409k1FieldElement(BigIntegerConstants.ONE)};
    /**
     * Each instance builds its own point at infinity with null coordinates, and getInfinity
     * returns this one object.
     */
    public final PointBase infinity = new PointBase(this, null, null, (byte)16);

    public Sect409k1Curve() {
        super(409, 87, 0, 0);
        BigInteger valueOf = BigInteger.valueOf(1);
        this.coefficientA = new Sect409k1FieldElement(valueOf);
        // The signum of 1 makes BigInteger read the decoded bytes as a non-negative magnitude; the
        // order below is read the same way.
        this.coefficientB = new Sect409k1FieldElement(new BigInteger(1, HexCodec.decode("0021A5C2C8EE9FEB5C4B9A753B7B476B7FD6422EF1F3DD674761FA99D6AC27C8A9A197B272822F6CD57A55AA4F50AE317B13545F")));
        this.order = new BigInteger(1, HexCodec.decode("010000000000000000000000000000000000000000000000000001E2AAD6A612F33307BE5FA47C3C9E052F838164CD37D9A21173"));
        this.cofactor = BigInteger.valueOf(2);
        // Must stay equal to the only value supportsCoordinateSystem accepts.
        this.coordinateSystem = 6;
    }

    @Override
    public final CurveFactory newCurve() {
        return new Sect409k1Curve();
    }


    @Override
    public final MultiPoint createPoints(PointPair[] points, int n) {
        // Each point takes 14 longs, with x at offset k and y at k + 7; for n = 3 the array holds
        // 42 longs and point 2 starts at 28.
        long[] rawBits = new long[(n * 2) * 7];
        int k = 0;
        for (int i = 0; i < n; i = (i + 1)) {
            PointPair p = points[i];
            ListComposables.copy(k, (((Sect409k1FieldElement)p.x).coords), (rawBits));
            ListComposables.copy(k + 7, (((Sect409k1FieldElement)p.y).coords), (rawBits));
            k = (k + 14);
        }
        return new PrecomputedCurve(this, n, rawBits, (byte)29);
    }

    @Override
    public final PointPair createPoint(FieldElement x, FieldElement y) {
        return new PointBase(this, x, y, (byte)16);
    }

    @Override
    public final PointPair createPoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new PointBase(this, x, y, zs, (byte)16);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger value) {
        return new Sect409k1FieldElement(value);
    }

    @Override
    public final int getFieldSize() {
        return 409;
    }

    @Override
    public final PointPair getInfinity() {
        return infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }

    @Override
    public final boolean isTwistable() {
        return false;
    }
}

/*
 * Defines a Koblitz curve over a 233-bit binary field with coefficient a of 0, b of 1, cofactor 4
 * and an order parsed as a positive number from hex. It builds points and field elements of its
 * own element type and uses a TauNaf multiplier by default. It accepts only coordinate system 6
 * and shares one point at infinity whose coordinates are null.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect233k1Curve extends CurveBase {
    public static final FieldElement[] SPECIAL_VALUES = new FieldElement[]{new Sect233FieldElement(BigIntegerConstants.ONE)};
    public final PointBase infinity = new PointBase(this, null, null, (byte) 10);

    public Sect233k1Curve() {
        super(233, 74, 0, 0);

        this.coefficientA = new Sect233FieldElement(BigInteger.valueOf(0));
        this.coefficientB = new Sect233FieldElement(BigInteger.valueOf(1));
        this.order = new BigInteger(1, HexCodec.decode("8000000000000000000000000000069D5BB915BCD46EFB1AD5F173ABDF"));
        this.cofactor = BigInteger.valueOf(4);
        this.coordinateSystem = 6;
    }

    @Override
    public final CurveFactory cloneCurve() {
        return new Sect233k1Curve();
    }

    @Override
    public final MenuItemKeys createDefaultMultiplier() {
        return new TauNafMultiplier((byte) 2);
    }

    @Override
    public final MultiPoint createLookupTable(PointPair[] points, int off) {
        // Each point takes 8 longs, x words at the slot start and y words 4 later, so off = 3
        // points fill 24 longs and the third starts at 16; coordinates must be this curve's
        // element type or the cast fails.
        long[] table = new long[off * 8];
        int pos = 0;
        for (int i = 0; i < off; ++i) {
            PointPair p = points[i];
            Utils.copyWords(pos, ((Sect233FieldElement) p.x).words, table);
            Utils.copyWords(pos + 4, ((Sect233FieldElement) p.y).words, table);
            pos += 8;
        }
        return new PrecomputedCurve(this, off, table, (byte) 23);
    }

    @Override
    public final PointPair createRawPoint(FieldElement x, FieldElement y) {
        return new PointBase(this, x, y, (byte) 10);
    }

    @Override
    public final PointPair createRawPointWithZs(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new PointBase(this, x, y, zs, (byte) 10);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger x) {
        return new Sect233FieldElement(x);
    }

    @Override
    public final int getFieldSize() {
        return 233;
    }

    @Override
    public final PointPair getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }

    @Override
    public final boolean isKoblitz() {
        return true;
    }
}

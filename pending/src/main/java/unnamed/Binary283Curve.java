/*
 * Sets up one fixed elliptic curve over BinaryFieldElement values. The constructor assigns
 * coefficient a = 1, coefficient b and the group order from hex constants, cofactor 2, and
 * coordinate system 6, which is the only system supportsCoordinateSystem accepts. Every point the
 * class creates, including the shared infinity point, is a PointBase tagged with byte 14.
 * importPoints packs the coordinate words of a batch of points into one flat array for a
 * PrecomputedCurve.
 */
package unnamed;

import java.math.BigInteger;

public final class Binary283Curve extends CurveBase {
    /**
     * Built once per curve instance with null coordinates, and getInfinity returns this same
     * object on every call.
     */
    public final PointBase infinity = new PointBase(this, null, null, (byte) 14);
    public static final FieldElement[] DEFAULT_PRECOMPUTED = {new BinaryFieldElement(BigUtils.ONE)};

    public Binary283Curve() {
        super(283, 5, 7, 12);
        this.coefficientA = new BinaryFieldElement(BigInteger.valueOf(1L));
        this.coefficientB = new BinaryFieldElement(new BigInteger(1, IntArrays.hexToBytes("027B680AC8B8596DA5A4AF8A19A0303FCA97FD7645309FA2A581485AF6263E313B79A2F5")));
        this.order = new BigInteger(1, IntArrays.hexToBytes("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEF90399660FC938A90165B042A7CEFADB307"));
        this.cofactor = BigInteger.valueOf(2L);
        this.coordinateSystem = 6;
    }

    @Override
    public final CurveFactory cloneCurve() {
        return new Binary283Curve();
    }

    @Override
    public final PointPair createPoint(FieldElement x, FieldElement y) {
        return new PointBase(this, x, y, (byte) 14);
    }

    @Override
    public final PointPair createProjectivePoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new PointBase(this, x, y, zs, (byte) 14);
    }

    @Override
    public final MultiPoint importPoints(PointPair[] points, int i) {
        // each point takes five words for x and five for y
        long[] words = new long[i * 5 * 2];
        int offset = 0;
        for (int index = 0; index < i; index++) {
            PointPair pointPair = points[index];
            // Each coordinate must be a BinaryFieldElement or the cast throws. x is passed with
            // offset and y with offset + 5, so both coordinates of a point share one ten-word
            // slot.
            SessionRequestMapper.copyTo(offset, ((BinaryFieldElement) pointPair.x).value, words);
            SessionRequestMapper.copyTo(offset + 5, ((BinaryFieldElement) pointPair.y).value, words);
            // Slots sit back to back. With i = 3 the array holds 30 words and the third point
            // starts at word 20, while i = 0 gives an empty array. Only the first i entries of
            // points are read.
            offset += 10;
        }
        return new PrecomputedCurve(this, i, words, (byte) 27);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new BinaryFieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return 283;
    }

    @Override
    public final PointPair getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean supportsCoordinateSystem(int i) {
        return i == 6;
    }

    @Override
    public final boolean isKoblitz() {
        return false;
    }
}

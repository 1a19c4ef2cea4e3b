/*
 * Defines a binary-field elliptic curve of field size 571 with coefficient a = 1, a fixed b,
 * cofactor 2 and a fixed group order, and makes its field elements as Sect571FieldElement. The
 * static b and its square root are computed once when the class loads. Each instance returns one
 * cached point at infinity.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect571R1Curve
extends BinaryCurve {
    /**
     * Sign argument 1 makes BigInteger read the decoded bytes as a positive magnitude.
     */
    public static final Sect571FieldElement COEFFICIENT_B = new Sect571FieldElement(new BigInteger(1,
            HexCodec2.decode("02F40E7E2221F295DE297117B7F3D62F5C6A97FFCB8CEFF1CD6BA8CE4A9A18AD84FFABBD8EFA59332BE7AD6756A66E294AFD185A78FF12AA520E4DE739BACA0C7FFEFF7F2955727A")));
    public static final Sect571FieldElement COEFFICIENT_B_SQRT = (Sect571FieldElement) Sect571R1Curve.COEFFICIENT_B.sqrt();
    /**
     * Created once per instance, so getInfinity returns the same object every time.
     */
    public final BinaryCurvePoint infinityCache = new BinaryCurvePoint(this, null, null, false, (byte) 17);

    public Sect571R1Curve() {
        // The 571 passed here equals the value getFieldSize returns.
        super(571, 2, 5, 10);
        coefficientA = new Sect571FieldElement(BigInteger.valueOf(1L));
        coefficientB = COEFFICIENT_B;
        order = new BigInteger(1, HexCodec2.decode("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE661CE18FF55987308059B186823851EC7DD9CA1161DE93D5174D66E8382E9BB2FE84E47"));
        cofactor = BigInteger.valueOf(2L);
        coordinateSystem = 6;
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Sect571FieldElement(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return 571;
    }

    @Override
    public final CurvePoint getInfinity() {
        return infinityCache;
    }
}

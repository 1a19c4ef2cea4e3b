/*
 * Builds one fixed curve on the mz2 base: the constructor hands 163, 3, 6 and 7 to the base and
 * sets the curve constants, while the other methods supply the infinity point, new points, field
 * elements from a BigInteger and a packed coordinate table. Every point it creates carries this
 * curve and the byte tag 5.
 */
package unnamed;

import java.math.BigInteger;

public final class Sect163K1Curve extends mz2 {
    public static final z16[] defaultPoints = {new pl8(jz2.n)};
    public final g03 infinity;

    public Sect163K1Curve() {
        super(163, 3, 6, 7);
        this.infinity = new g03(this, null, null, (byte) 5);
        this.c = new pl8(BigInteger.valueOf(1L));
        this.b = this.c;
        this.d = new BigInteger(1, hd4.a("04000000000000000000020108A2E0CC0D99F8A5EF"));
        this.e = BigInteger.valueOf(2L);
        this.f = 6;
    }

    @Override
    public final rz2 a() {
        return new Sect163K1Curve();
    }

    @Override
    public final or6 b(h03[] points, int count) {
        // Six longs per point: x data is written from offset and y data from offset + 3, so two
        // points need 12 slots and the second starts at 6.
        long[] table = new long[count * 6];
        int offset = 0;
        for (int index = 0; index < count; index++) {
            h03 point = points[index];
            vm3.p(offset, ((pl8) point.b).r1, table);
            vm3.p(offset + 3, ((pl8) point.c).r1, table);
            offset += 6;
        }
        return new tc2(this, count, table, (byte) 18);
    }

    @Override
    public final int k() {
        return 163;
    }

    @Override
    public final h03 l() {
        return this.infinity;
    }

    @Override
    public final boolean t() {
        return true;
    }

    @Override
    public final boolean r(int coordinateSystem) {
        return coordinateSystem == 6;
    }

    @Override
    public final rw6 c() {
        return new sm3((byte) 2);
    }

    @Override
    public final h03 e(z16 x, z16 y) {
        return new g03(this, x, y, (byte) 5);
    }

    @Override
    public final h03 f(z16 x, z16 y, z16[] zs) {
        return new g03(this, x, y, zs, (byte) 5);
    }

    @Override
    public final z16 j(BigInteger value) {
        return new pl8(value);
    }
}

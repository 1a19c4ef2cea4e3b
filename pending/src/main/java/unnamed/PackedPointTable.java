/*
 * Holds a flat table of curve points and rebuilds point objects from it for one of two binary
 * curves, chosen by the variant byte. Each entry is stored as two 9-word field elements, which
 * makes 18 longs per entry. selectPoint scans every entry and keeps only the requested one by
 * masking, while getPoint indexes the entry directly.
 */
package unnamed;

public final class PackedPointTable extends MultiPoint {
    public final byte variant;
    public final int count;
    /**
     * Entry i occupies data[18*i .. 18*i+17]: the first nine longs are the first coordinate and
     * the next nine are the second.
     */
    public final long[] data;
    public final CurveBase curve;

    public PackedPointTable(CurveBase curve, int count, long[] data, byte variant) {
        this.variant = variant;
        this.count = count;
        this.data = data;
        this.curve = curve;
    }

    @Override
    public final int size() {
        // Both variants report the same count.
        switch (this.variant) {
            case 0:
                return this.count;
            default:
                return this.count;
        }
    }

    @Override
    public final PointPair selectPoint(int index) {
        byte v = this.variant;
        CurveBase ctx = this.curve;
        long[] data = this.data;
        int offsets = this.count;
        switch (v) {
            case 0: {
                long[] t1 = new long[9];
                long[] t2 = new long[9];
                int base = 0;
                for (int i = 0; i < offsets; i++) {
                    // all ones only for the requested entry, so every entry is read in constant time
                    long mask = (i ^ index) - 1 >> 31;
                    // For example, with index 3, i = 3 gives (0-1)>>31 = -1, so all bits are kept;
                    // i = 2 gives (1-1)>>31 = 0. Only entry 3 is XORed into the zeroed arrays, and
                    // an index outside 0..count-1 matches nothing and leaves both coordinates all
                    // zero.
                    for (int j = 0; j < 9; j++) {
                        t1[j] ^= data[base + j] & mask;
                        t2[j] ^= data[base + 9 + j] & mask;
                    }
                    // Moves to the next 18-long entry.
                    base += 18;
                }
                PrimaryBinaryCurve po = (PrimaryBinaryCurve) ctx;
                // Variant 0 builds the point with the primary curve's shared affineZs and tag 17,
                // while the default branch uses the secondary curve and tag 18.
                return new PointBase(po, new FieldElement571(t1), new FieldElement571(t2), PrimaryBinaryCurve.affineZs, (byte) 17);
            }
            default: {
                long[] d1 = new long[9];
                long[] d2 = new long[9];
                int base = 0;
                for (int i = 0; i < offsets; i++) {
                    // Same masked scan as variant 0, used for every other variant.
                    long mask = (i ^ index) - 1 >> 31;
                    for (int j = 0; j < 9; j++) {
                        d1[j] ^= data[base + j] & mask;
                        d2[j] ^= data[base + 9 + j] & mask;
                    }
                    base += 18;
                }
                SecondaryBinaryCurve r8 = (SecondaryBinaryCurve) ctx;
                return new PointBase(r8, new FieldElement571(d1), new FieldElement571(d2), SecondaryBinaryCurve.affineZs, (byte) 18);
            }
        }
    }

    @Override
    public final PointPair getPoint(int index) {
        byte v = this.variant;
        CurveBase ctx = this.curve;
        long[] data = this.data;
        switch (v) {
            case 0: {
                long[] z1 = new long[9];
                long[] z2 = new long[9];
                // This is a direct read with no masking: index 2 starts at offset 36, and its
                // second coordinate at offset 45. Unlike selectPoint, the memory touched here
                // depends on the index.
                int offset = index * 18;
                for (int j = 0; j < 9; j++) {
                    z1[j] = data[offset + j];
                    z2[j] = data[offset + 9 + j];
                }
                PrimaryBinaryCurve p8 = (PrimaryBinaryCurve) ctx;
                return new PointBase(p8, new FieldElement571(z1), new FieldElement571(z2), PrimaryBinaryCurve.affineZs, (byte) 17);
            }
            default: {
                long[] m1 = new long[9];
                long[] m2 = new long[9];
                int offset = index * 18;
                for (int j = 0; j < 9; j++) {
                    m1[j] = data[offset + j];
                    m2[j] = data[offset + 9 + j];
                }
                SecondaryBinaryCurve r8 = (SecondaryBinaryCurve) ctx;
                return new PointBase(r8, new FieldElement571(m1), new FieldElement571(m2), SecondaryBinaryCurve.affineZs, (byte) 18);
            }
        }
    }
}

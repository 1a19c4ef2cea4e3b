/*
 * Holds one float as a track. Index 0 reads and writes it; any other index reads 0 and ignores
 * writes. Equality and hash follow that value alone.
 */
package unnamed;

/**
 * A one-value FloatTrack; FloatTrack.createEmpty returns one holding 0.
 */
public final class ConstantFloatTrack extends FloatTrack {
    public float value;

    public ConstantFloatTrack(float value) {
        this.value = value;
    }

    @Override
    public final float getValue(int index) {
        // For example, after setValue(3, 2f), getValue(3) still returns 0 and getValue(0) is
        // unchanged.
        return index == 0 ? this.value : 0.0F;
    }

    @Override
    public final void setValue(int index, float value) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public final FloatTrack createEmpty() {
        return new ConstantFloatTrack(0.0F);
    }

    @Override
    public final void reset() {
        // Back to the same value that createEmpty starts from.
        this.value = 0.0F;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ConstantFloatTrack && ((ConstantFloatTrack) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ConstantFloatTrack: value = " + this.value;
    }
}

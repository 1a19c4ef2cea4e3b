/*
 * Base for indexed float tracks. Subclasses supply get, set and reset; the size defaults to 1, and
 * createEmpty returns a constant track of 0.
 */
package unnamed;

public abstract class FloatTrack {

    public abstract float getValue(int index);

    public int getSize() {
        return 1;
    }

    public abstract void setValue(int index, float value);

    public FloatTrack createEmpty() {
        return new ConstantFloatTrack(0.0F);
    }

    public abstract void reset();
}

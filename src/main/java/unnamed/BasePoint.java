package unnamed;

/**
 * A point given by an angle and a multiple; Corner adds a radius.
 */
public abstract class BasePoint {
    public final float angle;
    public final float times;

    public BasePoint(float angle, float times) {
        this.angle = angle;
        this.times = times;
    }
}

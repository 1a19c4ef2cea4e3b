/*
 * A BasePoint built from angle and times, plus a fixed radius.
 */
package unnamed;

public final class Corner extends BasePoint {
    public final float radius;

    public Corner(float angle, float times, float radius) {
        super(angle, times);
        this.radius = radius;
    }
}

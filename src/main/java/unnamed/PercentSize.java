package unnamed;

/**
 * A dimension given as a fraction of the parent's size.
 */
public final class PercentSize extends SizeSpec {
    public final float percent;

    public PercentSize(float percent) {
        this.percent = percent;
    }
}

package unnamed;

/**
 * An SVG length: a number and its unit. The unit is the number MiscUtils.parseSvgUnit gives the
 * unit's name (px 1 .. pt 7, pc 8, percent 9), e.g. "larger" in FontSizes is 120 percent.
 */
public final class SvgLength {
    public final int unit;
    public final float value;

    public SvgLength(int unit, float value) {
        this.unit = unit;
        this.value = value;
    }
}

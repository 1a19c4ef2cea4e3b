package unnamed;

public abstract class FloatDefaults {
    /**
     * NaN marks the size as unset.
     */
    public static final FloatPair unspecifiedSize = new FloatPair(Float.NaN, Float.NaN);
    public static final ValueConverter pairConverter = new ValueConverter(new ConverterLambda((byte) 23), new ConverterLambda((byte) 24));
    public static final long defaultVisibilityThreshold;
    public static final SpringConfig defaultSpring;
    static {
        // packs 0.01F into both the high and the low 32 bits
        defaultVisibilityThreshold = (long) Float.floatToRawIntBits(0.01F) << 32 | Float.floatToRawIntBits(0.01F) & 0xffffffffL;
        // Spring with visibility threshold 0.01 on both axes.
        defaultSpring = new SpringConfig(3, new PackedOffset(defaultVisibilityThreshold));
    }
}

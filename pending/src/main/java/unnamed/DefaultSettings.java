package unnamed;

public final class DefaultSettings {
    public static final UseCaseDefaults defaults;

    static {
        // These defaults are built once, when the class loads, and are then snapshotted, so they
        // do not change afterwards.
        ResolutionRule mode = ResolutionRule.DEFAULT;
        SizeSelector viewSizeResolver = new SizeSelector(AspectRule.DEFAULT, mode);

        ConfigBuilder imageBuilder = new ConfigBuilder((byte) 2);
        OptionBundle map = imageBuilder.options;
        map.put(SlotValue.PRIORITY, 2);
        map.put(OutputOptions.TARGET_MODE, 0);
        map.put(OutputOptions.SIZE_SELECTOR, viewSizeResolver);
        map.put(SlotValue.FLAG, true);
        map.put(RangeOptions.RANGE, ColorRange.STANDARD);

        defaults = new UseCaseDefaults(ConfigSnapshot.from(imageBuilder.options));
    }
}

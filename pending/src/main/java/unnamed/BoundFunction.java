package unnamed;

/**
 * Holds the arguments of one DayMapper.render call so it can be replayed later.
 */
public final class BoundFunction implements TwoArgFunction {
    public final ItemSpec spec;
    public final String text;
    public final Modifier2 modifier;
    public final TwoArgFunction content;
    public final long value;
    public final int changed;
    public final byte defaults;

    public BoundFunction(ItemSpec spec, String text, Modifier2 modifier, TwoArgFunction content, long value, int changed, int defaults) {
        this.spec = spec;
        this.text = text;
        this.modifier = modifier;
        this.content = content;
        this.value = value;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComposeContext context = (ComposeContext) composer;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored flags before they are passed on.
        int updated = Bits.updateFlags(this.changed | 1);
        DayMapper.render(this.spec, this.text, this.modifier, this.content, this.value, context, updated, this.defaults);
        return UnitResult.INSTANCE;
    }
}

package unnamed;

@SerializableWith
public enum PnlDisplayMode {
    Value,
    Pnl;

    public static final PnlDisplayModeCompanion Companion = new PnlDisplayModeCompanion();
    public static final LazyValue lazyDelegate;

    static {
        SharedInitializer initializer = new SharedInitializer((byte) 8);
        // PUBLICATION mode may run the initializer on several threads at once, but every caller
        // gets the single published value.
        lazyDelegate = LazyFactory.create(ThreadSafetyMode.PUBLICATION, initializer);
    }

    PnlDisplayMode() {}
}

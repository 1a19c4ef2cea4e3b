/*
 * Serializable enum with two display choices, Value and Pnl. It also has a companion and a lazily
 * built shared delegate; under PUBLICATION mode the initializer may run concurrently, but only one
 * result is published.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public enum PnlDisplayMode {
    Value,
    Pnl;

    public static final PnlDisplayModeCompanion Companion = new PnlDisplayModeCompanion();
    public static final Lazy lazyDelegate;

    static {
        SharedInitializer initializer = new SharedInitializer((byte) 8);
        lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    PnlDisplayMode() {}
}

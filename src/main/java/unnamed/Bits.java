package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * Bit helpers for the $changed masks that composable functions pass on, and the fallback route
 * for stream errors that can no longer reach a subscriber.
 */
public final class Bits {
    private Bits() {
    }

    /**
     * Recomputes a $changed mask for a restart of the same group: the "same" and "different"
     * stability bits are turned into "uncertain" so the callee compares its arguments again.
     */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int bits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int toChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int adjustFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int mask(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int flagsOf(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int i0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int toBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int bitsFor(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * An error that arrived after the stream ended: handed to the stream library's global error
     * route, which reports it as undeliverable.
     */
    public static void onUndeliverable(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    public static void handle(Throwable error) {
        onUndeliverable(error);
    }

    public static void reportError(Throwable error) {
        onUndeliverable(error);
    }
}

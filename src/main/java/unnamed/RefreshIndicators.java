package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3's PullToRefreshDefaults.Indicator(state, isRefreshing, modifier, containerColor, color,
 * threshold) as its restart lambda (StyledPainter) calls it. The JVM name is mangled (Color and Dp are
 * value classes), so the member is bound once; the receiver, arguments and the $changed/$default masks
 * are handed on as they are.
 */
public final class RefreshIndicators {
    private static MethodHandle indicator;

    private RefreshIndicators() {
    }

    public static void paint(PullToRefreshDefaults defaults, PullToRefreshState state, boolean isRefreshing, Modifier modifier,
            long containerColor, long color, float threshold, Composer composer, int changed, int defaultFlags) {
        try {
            if (indicator == null) {
                indicator = MethodHandles.publicLookup().findVirtual(PullToRefreshDefaults.class, "Indicator-2poqoh4",
                        MethodType.methodType(void.class, new Class[] {PullToRefreshState.class, boolean.class, Modifier.class,
                                long.class, long.class, float.class, Composer.class, int.class, int.class}));
            }
            indicator.invokeExact(defaults, state, isRefreshing, modifier, containerColor, color, threshold, composer, changed,
                    defaultFlags);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}

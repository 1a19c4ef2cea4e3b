package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * PopupPositionProvider.calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize)
 * for Java callers: its sizes and result are value classes (IntSize, IntOffset), so the JVM name is
 * mangled (calculatePosition-llwVHH4) and is bound once. Sizes and the result are the packed longs.
 */
public final class PopupPositions {
    private static MethodHandle calculatePosition;

    private PopupPositions() {
    }

    public static long calculatePosition(PopupPositionProvider provider, IntRect anchorBounds, long windowSize,
            LayoutDirection layoutDirection, long popupContentSize) {
        try {
            if (calculatePosition == null) {
                calculatePosition = MethodHandles.publicLookup().findVirtual(PopupPositionProvider.class, "calculatePosition-llwVHH4",
                        MethodType.methodType(long.class, IntRect.class, long.class, LayoutDirection.class, long.class));
            }
            return (long) calculatePosition.invokeExact(provider, anchorBounds, windowSize, layoutDirection, popupContentSize);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}

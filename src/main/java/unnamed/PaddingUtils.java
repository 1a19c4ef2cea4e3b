package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3's VerticalDivider(modifier, thickness, color) as the compiled code calls it (the other divider whose restart lambda R8 merged into ModifierAction; the horizontal one is DividerComposables). The
 * color is a Color, a value class, so the JVM name is mangled (VerticalDivider-9IZ8Weo) and cannot be
 * written in Java source: it is bound once through a method handle; arguments and the
 * $changed/$default masks are handed on as they are (a default bit leaves the thickness or color
 * to the divider's defaults).
 */
public final class PaddingUtils {
    private static final MethodHandle VERTICAL;

    static {
        try {
            VERTICAL = MethodHandles.publicLookup().findStatic(DividerKt.class, "VerticalDivider-9IZ8Weo", MethodType.methodType(void.class,
                    Modifier.class, float.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private PaddingUtils() {
    }

    public static void separator(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            VERTICAL.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}

package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3's HorizontalDivider(modifier, thickness, color) as the compiled code calls it (the list dividers under a padded bottom edge, and the restart of the divider in ModifierAction). The
 * color is a Color, a value class, so the JVM name is mangled (HorizontalDivider-9IZ8Weo) and cannot be
 * written in Java source: it is bound once through a method handle; arguments and the
 * $changed/$default masks are handed on as they are (a default bit leaves the thickness or color
 * to the divider's defaults).
 */
public final class DividerComposables {
    private static final MethodHandle HORIZONTAL;

    static {
        try {
            HORIZONTAL = MethodHandles.publicLookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo", MethodType.methodType(void.class,
                    Modifier.class, float.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private DividerComposables() {
    }

    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            HORIZONTAL.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}

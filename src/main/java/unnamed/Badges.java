package unnamed;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3's Badge(modifier, containerColor, contentColor, content) as the compiled code calls it.
 * The colours are Color value classes, so the JVM name is mangled (Badge-eopBjH0) and is bound once
 * through a method handle. R8 dropped the constant default mask of the call: both colours were left
 * at their defaults (BadgeDefaults.containerColor, contentColorFor(containerColor)), mask 6.
 */
public final class Badges {
    private static final MethodHandle BADGE;
    private static final int DEFAULT_COLORS = 6;

    static {
        try {
            BADGE = MethodHandles.publicLookup().findStatic(BadgeKt.class, "Badge-eopBjH0", MethodType.methodType(void.class,
                    Modifier.class, long.class, long.class, Function3.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private Badges() {
    }

    public static void badge(Modifier modifier, long containerColor, long contentColor, Function3 content, Composer composer, int changed) {
        try {
            BADGE.invokeExact(modifier, containerColor, contentColor, content, composer, changed, DEFAULT_COLORS);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}

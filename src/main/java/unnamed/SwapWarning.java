package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;

/**
 * material3's TooltipScope.PlainTooltip(modifier, caretShape, maxWidth, shape, contentColor,
 * containerColor, tonalElevation, shadowElevation, content) as its restart lambda (ComposeStyleLambda)
 * calls it: R8 dropped the caret shape and the two elevations, which were constant, and the default
 * mask. They are added back at the library's defaults (no caret, 0 dp each; mask 0, every argument
 * passed); the changed flags pass unchanged, their slots numbering the ten parameters (receiver
 * first). The JVM name is mangled (Dp and Color are value classes), so it is bound once.
 */
public final class SwapWarning {
    private static MethodHandle plainTooltip;

    private SwapWarning() {
    }

    public static void render(TooltipScope scope, Modifier modifier, float maxWidth, Shape shape, long contentColor,
            long containerColor, Function2 content, Composer composer, int changed) {
        try {
            if (plainTooltip == null) {
                plainTooltip = MethodHandles.publicLookup().findStatic(TooltipKt.class, "PlainTooltip-gv3ox5I",
                        MethodType.methodType(void.class, new Class[] {TooltipScope.class, Modifier.class, Shape.class, float.class,
                                Shape.class, long.class, long.class, float.class, float.class, Function2.class, Composer.class,
                                int.class, int.class}));
            }
            plainTooltip.invokeExact(scope, modifier, (Shape) null, maxWidth, shape, contentColor, containerColor, 0.0F, 0.0F, content,
                    composer, changed, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}

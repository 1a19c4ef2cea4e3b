package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.AlertDialogDefaults;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.NavigationBarItemColors;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers the compiled code calls under this name, reshaped by R8; each delegates to the real
 * library composable.
 */
public final class ContentComposables {
    private static MethodHandle alertDialogContent;
    private static MethodHandle tonalElevation;

    private ContentComposables() {
    }

    /**
     * material3's AlertDialogContent(buttons, modifier, icon, title, text, shape, containerColor,
     * tonalElevation, buttonContentColor, iconContentColor, titleContentColor, textContentColor), the
     * body of an alert dialog, as its restart lambda (ContentLambda5) calls it: R8 dropped the icon
     * slot and the tonal elevation, as for AlertDialog/AlertDialogImpl (DialogComposables: no dialog
     * of the app sets them), and the second changed word and the default mask, which were constant.
     * They are added back (no icon, AlertDialogDefaults' elevation, second word and mask 0: the
     * composer compares those slots itself); the first changed word passes unchanged, its slots still
     * numbering the twelve parameters. The JVM name is mangled (Color and Dp are value classes): bound
     * once.
     */
    public static void Content(Function2 buttons, Modifier modifier, Function2 title, Function2 text, Shape shape,
            long containerColor, long buttonContentColor, long iconContentColor, long titleContentColor, long textContentColor,
            Composer composer, int changed) {
        try {
            if (alertDialogContent == null) {
                MethodHandles.Lookup lookup = MethodHandles.publicLookup();
                alertDialogContent = lookup.findStatic(AlertDialogKt.class, "AlertDialogContent-4hvqGtA",
                        MethodType.methodType(void.class, new Class[] {Function2.class, Modifier.class, Function2.class, Function2.class,
                                Function2.class, Shape.class, long.class, float.class, long.class, long.class, long.class, long.class,
                                Composer.class, int.class, int.class, int.class}));
                tonalElevation = lookup.findVirtual(AlertDialogDefaults.class, "getTonalElevation-D9Ej5fM", MethodType.methodType(float.class));
            }
            float elevation = (float) tonalElevation.invokeExact(AlertDialogDefaults.INSTANCE);
            alertDialogContent.invokeExact(buttons, modifier, (Function2) null, title, text, shape, containerColor, elevation,
                    buttonContentColor, iconContentColor, titleContentColor, textContentColor, composer, changed, 0, 0);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * material3's RowScope.NavigationBarItem(selected, onClick, icon, modifier, enabled, label,
     * alwaysShowLabel, colors, interactionSource). R8 dropped the interaction source (always null: the
     * item remembers its own) and the default mask (every argument is passed); the changed flags keep
     * their slots, the interaction source's slot being the last one.
     */
    public static void e(RowScope scope, boolean selected, Function0 onClick, Function2 icon, Modifier modifier, boolean enabled,
            Function2 label, boolean alwaysShowLabel, NavigationBarItemColors colors, Composer composer, int changed) {
        NavigationBarKt.NavigationBarItem(scope, selected, onClick, icon, modifier, enabled, label, alwaysShowLabel, colors, null,
                composer, changed, 0);
    }
}

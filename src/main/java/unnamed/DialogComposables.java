package unnamed;

import androidx.compose.material3.AlertDialogDefaults;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's AlertDialog and the AlertDialogImpl it calls, as the compiled code's restart lambdas
 * call them (ComposeCallLambda and PagedLayout): R8 dropped the icon slot and the tonal elevation,
 * which no dialog of the app sets, and AlertDialog's second changed word. They are added back here
 * (icon none, elevation defaulted: their default bits set for AlertDialog, AlertDialogDefaults'
 * elevation for AlertDialogImpl, which has no defaults); the masks still number the 14 parameters
 * and pass unchanged. The JVM names are mangled (Color and Dp are value classes), so both are bound
 * once through method handles.
 */
public final class DialogComposables {
    private static final MethodHandle ALERT_DIALOG;
    private static final MethodHandle ALERT_DIALOG_IMPL;
    private static final MethodHandle TONAL_ELEVATION;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            Class[] parameters = new Class[] {Function0.class, Function2.class, Modifier.class, Function2.class, Function2.class,
                    Function2.class, Function2.class, Shape.class, long.class, long.class, long.class, long.class, float.class,
                    DialogProperties.class, Composer.class, int.class, int.class};
            ALERT_DIALOG_IMPL = lookup.findStatic(AlertDialogKt.class, "AlertDialogImpl-wrnwzgE", MethodType.methodType(void.class, parameters));
            ALERT_DIALOG = lookup.findStatic(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                    MethodType.methodType(void.class, parameters).appendParameterTypes(int.class));
            TONAL_ELEVATION = lookup.findVirtual(AlertDialogDefaults.class, "getTonalElevation-D9Ej5fM", MethodType.methodType(float.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private DialogComposables() {
    }

    /** AlertDialog without the icon and tonalElevation (defaulted) and its second changed word. */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, DialogProperties properties, Composer composer, int changed, int defaults) {
        try {
            ALERT_DIALOG.invokeExact(onDismissRequest, confirmButton, modifier, dismissButton, (Function2) null, title, text, shape,
                    containerColor, iconContentColor, titleContentColor, textContentColor, 0.0f, properties, composer, changed, 0,
                    defaults | 0x1010);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** AlertDialogImpl (the dialog body of AlertDialog) without the icon, at the default tonal elevation. */
    public static void alertDialogImpl(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, DialogProperties properties, Composer composer, int changed, int changed1) {
        try {
            float elevation = (float) TONAL_ELEVATION.invokeExact(AlertDialogDefaults.INSTANCE);
            ALERT_DIALOG_IMPL.invokeExact(onDismissRequest, confirmButton, modifier, dismissButton, (Function2) null, title, text, shape,
                    containerColor, iconContentColor, titleContentColor, textContentColor, elevation, properties, composer, changed,
                    changed1);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}

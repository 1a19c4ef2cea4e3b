package unnamed;

import android.graphics.Canvas;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The members of ui-graphics' draw parameters that Java source cannot name, as the first commit's
 * ComposeDragShadowBuilder (ui's drag-and-drop shadow builder) reads and writes them: the size of
 * CanvasDrawScope.DrawParams is a Size value class (mangled accessors getSize-NH-jbRc /
 * setSize-uvyYCjk, the packed long passed through), and the shared empty platform canvas that a new
 * AndroidCanvas starts with is a private top-level value reached through its synthetic accessor.
 * Each is bound once through a method handle.
 */
public final class CanvasDrawAccess {
    private static final MethodHandle GET_SIZE;
    private static final MethodHandle SET_SIZE;
    private static final MethodHandle EMPTY_CANVAS;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            GET_SIZE = lookup.findVirtual(CanvasDrawScope.DrawParams.class, "getSize-NH-jbRc", MethodType.methodType(long.class));
            SET_SIZE = lookup.findVirtual(CanvasDrawScope.DrawParams.class, "setSize-uvyYCjk", MethodType.methodType(void.class, long.class));
            EMPTY_CANVAS = lookup.findStatic(AndroidCanvas_androidKt.class, "access$getEmptyCanvas$p", MethodType.methodType(Canvas.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private CanvasDrawAccess() {
    }

    /** The packed size (width and height float bits) of the draw parameters. */
    public static long size(CanvasDrawScope.DrawParams params) {
        try {
            return (long) GET_SIZE.invokeExact(params);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setSize(CanvasDrawScope.DrawParams params, long size) {
        try {
            SET_SIZE.invokeExact(params, size);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The platform canvas a Compose canvas wraps before it is pointed at a real one. */
    public static Canvas emptyCanvas() {
        try {
            return (Canvas) EMPTY_CANVAS.invokeExact();
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
